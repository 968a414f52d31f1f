/*
 * Renders a full-screen welcome-back card and a one-time confetti burst over it.
 * WelcomeBackContent collects the manager's modal snapshot and shows three StatItem tiles only
 * while that snapshot is non-null. The call-to-action box hands control back through onDismiss. A
 * state flag set in a LaunchedEffect adds the confetti layer after the first composition, so the
 * burst starts only once the card is already on screen.
 */
package app.welcomeback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.composables2.ComposeHelpers
import app.fonts.AppFonts as FontFamilies
import app.progress.WelcomeBackManager
import app.progress.WelcomeBackProgressSnapshot
import app.strings.LocalizedStrings.format as formatLiteral
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

/**
 * Draws one stat tile as a centered column of icon, value and label. The caller passes the
 * modifier, usually a weight from the enclosing FlowRow's scope, which sets the tile's width.
 */
@Composable
internal fun StatItem(
  RowScope: RowScope,
  icon: String,
  value: String,
  label: String,
  primaryColor: Color,
  secondaryColor: Color,
  modifier: Modifier
) {
  // The clip comes before the background, so the rounded 12 dp shape trims the rectangular fill.
  // The padding comes after both, so it insets the text inside the colored area.
  Column(
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier.clip(RoundedCornerShape(12.dp)).background(
        color = primaryColor,
        shape = RectangleShape
     ).padding(
        horizontal = 6.dp,
        vertical = 10.dp
     )
  ) {
    Text(
      text = icon,
      fontSize = 18.sp,
    )
    // Value and label each keep to one line with an ellipsis, so long numbers never make a tile
    // taller than its neighbours.
    Text(
      text = value,
      fontFamily = FontFamilies.loadInstrumentSans(700),
      fontSize = 16.sp,
      color = Color.White,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
    Text(
      text = label,
      fontFamily = FontFamilies.loadBodyFont(500),
      fontSize = 10.sp,
      letterSpacing = 1.0.sp,
      color = secondaryColor,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun WelcomeBackContent(
  welcomeBackManager: WelcomeBackManager,
  onDismiss: () -> Unit
) {
  // Holds null until the manager emits a snapshot. While it is null, the stats row is left out and
  // the rest of the card still renders.
  val modalData: WelcomeBackProgressSnapshot? by welcomeBackManager.modalDataFlow.collectAsStateWithLifecycle()
  val replicant: Color = Color(4294666496L)
  val replicantInert: Color = Color(4279966491L)
  // Uses the same base value as replicant at 35% opacity, and the card's 1 dp border draws with
  // it.
  val revenantInert: Color = Color(4294666496L).copy(
      alpha = 0.35f
 )
  val primaryColor: Color = Color(4280953386L)
  val secondaryColor: Color = Color(4292730333L)
  val tertiaryColor: Color = Color(4288256409L)
  // Starts false so that the confetti layer is missing from the first composition.
  var rememberedTrue: Boolean by remember { mutableStateOf(false) }
  // Keyed on Unit, so the effect runs once when this content enters composition and not again on
  // recomposition. This means the confetti view is added once rather than restarted.
  LaunchedEffect(Unit) {
    rememberedTrue = true
  }
  Box(
    modifier = Modifier.fillMaxSize()
  ) {
    Box(
      modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
      contentAlignment = Alignment.Center
    ) {
      // Clip, background, border and padding are applied in that order. The fill and the border
      // therefore share the 24 dp rounding, and the 22 dp padding sits inside the border.
      Column(
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().clip(
            RoundedCornerShape(24.dp)
         ).background(
            color = replicantInert,
            shape = RectangleShape
         ).border(
            width = 1.dp,
            color = revenantInert,
            shape = RoundedCornerShape(24.dp)
         ).padding(
            all = 22.dp
         ).testTag("welcome-back-celebration")
      ) {
        Row(
          horizontalArrangement = Arrangement.spacedBy(6.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = "🎉",
            fontSize = 16.sp
          )
          Text(
            text = formatLiteral("YOU'RE BACK"),
            fontFamily = FontFamilies.loadInstrumentSans(500),
            fontSize = 11.sp,
            letterSpacing = 1.5.sp,
            color = replicant
          )
        }
        Text(
          text = formatLiteral("Day 1, take two."),
          fontFamily = FontFamilies.loadInstrumentSans(700),
          fontSize = 28.sp,
          color = Color.White
        )
        Text(
          text = formatLiteral("The hardest part is done — you showed up again. Your XP, streaks, and badges are still yours. One small task today is enough. That's how it always starts."),
          fontFamily = FontFamilies.loadBodyFont(500),
          fontSize = 15.sp,
          color = secondaryColor
        )
        // Copies the delegated state into a local value, because Kotlin cannot smart-cast a
        // delegated property after a null check.
        val stats = modalData
        if(stats != null) {
          // All three tiles carry weight 1f and the row allows at most three items. When they fit
          // on one line, they split the width equally.
          FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 3
          ) {
            StatItem(
                this,
                icon = "⚡",
                value = stats.lifetimeXP.toString(),
                label = formatLiteral("XP"),
                primaryColor = primaryColor,
                secondaryColor = tertiaryColor,
                modifier = Modifier.weight(1f, fill = true)
            )
            StatItem(
                this,
                icon = "🔥",
                value = stats.bestStreak.toString(),
                label = formatLiteral("STREAK"),
                primaryColor = primaryColor,
                secondaryColor = tertiaryColor,
                modifier = Modifier.weight(1f, fill = true)
            )
            StatItem(
                this,
                icon = "🏆",
                value = stats.achievementCount.toString(),
                label = formatLiteral("BADGES"),
                primaryColor = primaryColor,
                secondaryColor = tertiaryColor,
                modifier = Modifier.weight(1f, fill = true)
            )
          }
        }
        // The clickable comes before the inner vertical padding, so the whole 14 dp-padded area
        // responds to taps and calls onDismiss.
        Box(
          modifier = ComposeHelpers.paddedBackground(
              14.dp,
              Modifier.fillMaxWidth(),
              replicant,
              RectangleShape
           ).clickable(
              onClick = onDismiss
           ).padding(
              vertical = 14.dp
           ).testTag("welcome-back-celebration-cta"),
          contentAlignment = Alignment.Center
        ) {
          Text(
            text = formatLiteral("Let's begin →"),
            fontFamily = FontFamilies.loadInstrumentSans(600),
            fontSize = 16.sp,
            color = Color.White
          )
        }
      }
    }
    // The confetti is declared after the card inside the outer Box, so it draws on top of the card
    // across the full screen.
    if(rememberedTrue) {
      // Konfetti takes its colors as plain Int values, given here without an alpha byte.
      val confettiColors = listOf(16572810, 16740973, 16003181, 11832815, 16476416)
      // Relative coordinates place the emitter at the horizontal center, 30% of the way down the
      // view.
      val position = Position.Relative(0.5, 0.3)
      val unit = TimeUnit.MILLISECONDS
      // Emission settings for a single 100 ms burst
      val emitterConfig = EmitterConfig(Emitter(100L, unit))
      // Converting milliseconds to milliseconds leaves the value unchanged, so emittingTime is 100.
      emitterConfig.emittingTime = unit.convert(100L, unit)
      // With 100 ms this is 100 / 100 = 1 in Long arithmetic, then 1 / 1000.0f = 0.001f.
      emitterConfig.amountPerMs = emitterConfig.emittingTime / 100 / 1000.0f
      // A single Party is passed, so exactly one burst plays, using the colors, position and
      // emitter settings built above.
      KonfettiView(Modifier.fillMaxSize(), listOf(Party(colors = confettiColors, position = position, emitter = emitterConfig)))
    }
  }
}
