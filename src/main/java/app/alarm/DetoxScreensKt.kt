/*
 * Shows a two-step pause dialog for a running detox. The first card shows how long the detox has
 * run and asks for confirmation. The second card shows a motivational quote and offers ways to go
 * back, take a break or pause. DetoxPauseScreen owns the step counter and a once-a-second clock.
 * It passes derived values and callbacks down to ConfirmPauseContent and PauseOptions, which keep
 * no state of their own. Continue only switches the step; every other control hands control back
 * to the caller through onBackToDetox, on15MinBreak or onPauseTimer.
 */
package app.alarm

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ConfirmPauseIcon
import app.components.DetoxButton
import app.components.PauseOptionsIcon
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import app.strings.LocalizedStrings.format as localized
import app.theme.DetoxAccent
import app.theme.DetoxOnPrimary
import app.theme.DetoxPrimary
import app.theme.DetoxSecondary
import app.theme.DetoxSurface
import kotlinx.coroutines.delay

/**
 * Pool for the quote on the second step; it must stay non-empty, since random() on an empty list
 * throws NoSuchElementException.
 */
val contemplationQuotes = listOf(
  "Your willpower is stronger than a quick scroll.",
  "Doom scrolling won't fix what you're feeling.",
  "You've come this far. Don't break the streak.",
  "Future you will thank present you.",
  "One more hour of focus beats one more hour of feeds.",
  "The urge passes. The regret doesn't."
)

/**
 * The elapsedMillis argument is used as a wall-clock start time in epoch milliseconds, not as a
 * duration: the shown time is the current clock minus it.
 */
@Composable
fun DetoxPauseScreen(
  elapsedMillis: Long,
  onBackToDetox: () -> Unit,
  on15MinBreak: () -> Unit,
  onPauseTimer: () -> Unit
) {
  // Starts at 1 (confirmation) and is only ever set to 2 by Continue, so the screen never returns
  // to the first step while it stays composed.
  var pauseStep by remember { mutableIntStateOf(1) }
  // Whole seconds since the start, truncated by integer division. Neither this remembered value
  // nor the loop below is keyed on elapsedMillis, so both keep the value from the first
  // composition.
  val elapsedSeconds = remember { mutableLongStateOf((System.currentTimeMillis() - elapsedMillis) / 1000) }
  // Picked once when the screen enters composition, so the quote stays fixed across recompositions
  // and across the step change.
  val contemplationQuote = remember { contemplationQuotes.random() }

  // Keeps the elapsed seconds current while the screen is shown
  LaunchedEffect(Unit) {
    // Runs until the composable leaves composition, which cancels the effect's coroutine while it
    // waits in delay.
    while (true) {
      delay(1000)
      // Recomputed from the clock rather than incremented, so late ticks do not add up to drift;
      // for example, a start 10 500 ms ago gives 10.
      elapsedSeconds.longValue = (System.currentTimeMillis() - elapsedMillis) / 1000
    }
  }

  Box(
    Modifier
      .fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 30.dp)
        .background(DetoxSurface, RoundedCornerShape(15.dp))
        .border(1.dp, DetoxAccent, RoundedCornerShape(15.dp)),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Both the old and the new content slide toward the left over 300 ms, so step 2 enters from
      // the right while step 1 leaves to the left.
      AnimatedContent(
        targetState = pauseStep,
        transitionSpec = {
          slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(300)
          ) togetherWith slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(300)
          )
        },
        label = "pauseStep"
      ) { step ->

        if (step == 1) {
          // Receives whole seconds despite the parameter name; any step other than 1 falls through
          // to PauseOptions.
          ConfirmPauseContent(
            elapsedMillis = elapsedSeconds.longValue,
            onPause = { pauseStep = 2 },
            onBack = onBackToDetox
          )
        } else {
          PauseOptions(
            title = contemplationQuote,
            onBackToDetox = onBackToDetox,
            on15MinBreak = on15MinBreak,
            onPauseTimer = onPauseTimer
          )
        }
      }
    }
  }
}
/**
 * First step, with no state of its own; its elapsedMillis value is a count of seconds, and
 * Continue only advances the step through onPause without calling any caller callback.
 */
@Composable
private fun ConfirmPauseContent(
  elapsedMillis: Long,
  onPause: () -> Unit,
  onBack: () -> Unit
) {
  // Splits the seconds into clock fields: 3725 gives 1 h, 2 min, 5 s, shown as 01:02:05. Hours are
  // not wrapped, so 100 hours or more prints three digits.
  val hours = elapsedMillis / 3600
  val minutes = (elapsedMillis % 3600) / 60
  val seconds = elapsedMillis % 60

  Column(
    Modifier
      .padding(horizontal = 20.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(Modifier.height(28.dp))

    Icon(
      imageVector = ConfirmPauseIcon,
      contentDescription = null,
      modifier = Modifier.size(36.dp),
      tint = DetoxPrimary
    )

    Spacer(Modifier.height(16.dp))

    Text(
      text = localized("Are you sure you want to pause?"),
      color = Color.White,
      fontSize = 16.sp,
      fontFamily = headingFontFamily(700),
      textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(16.dp))

    Text(
      text = localized("Digital detox has started for"),
      color = Color.White.copy(alpha = 0.5f),
      fontSize = 13.sp,
      fontFamily = bodyFontFamily(400)
    )

    Spacer(Modifier.height(4.dp))

    Text(
      text = String.format("%02d:%02d:%02d", hours, minutes, seconds),
      color = Color.White,
      fontSize = 28.sp,
      fontFamily = headingFontFamily(700)
    )

    Spacer(Modifier.height(16.dp))

    // Continue here confirms the pause, which moves the dialog to the options step.
    DetoxButton(
      modifier = Modifier.fillMaxWidth(),
      text = localized("Continue"),
      height = 42.dp,
      textColor = DetoxSurface,
      backgroundColor = DetoxAccent,
      borderColor = DetoxAccent,
      secondaryTextColor = Color.White,
      fontWeight = 600,
      fontSize = 14f,
      onClick = onPause
    )

    Spacer(Modifier.height(12.dp))

    DetoxButton(
      modifier = Modifier.fillMaxWidth(),
      text = localized("Back to Detox"),
      height = 42.dp,
      textColor = DetoxOnPrimary,
      backgroundColor = DetoxPrimary,
      borderColor = DetoxPrimary,
      secondaryTextColor = Color.White,
      fontWeight = 600,
      fontSize = 14f,
      onClick = onBack
    )

    Spacer(Modifier.height(28.dp))
  }
}
/**
 * Second step, with no state of its own: the quote as the title and three exits, each forwarding
 * the tap unchanged to the caller's callback.
 */
@Composable
private fun PauseOptions(
  title: String,
  onBackToDetox: () -> Unit,
  on15MinBreak: () -> Unit,
  onPauseTimer: () -> Unit
) {
  Column(
    Modifier
      .padding(horizontal = 20.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(Modifier.height(28.dp))

    Icon(
      imageVector = PauseOptionsIcon,
      contentDescription = null,
      modifier = Modifier.size(36.dp),
      tint = DetoxPrimary
    )

    Spacer(Modifier.height(16.dp))

    Text(
      text = title,
      color = Color.White,
      fontSize = 18.sp,
      fontFamily = headingFontFamily(700),
      textAlign = TextAlign.Center,
      lineHeight = 24.sp
    )

    Spacer(Modifier.height(16.dp))

    DetoxButton(
      modifier = Modifier.fillMaxWidth(),
      text = localized("Back to Detox"),
      height = 42.dp,
      textColor = DetoxOnPrimary,
      backgroundColor = DetoxPrimary,
      borderColor = DetoxPrimary,
      secondaryTextColor = Color.White,
      fontWeight = 600,
      fontSize = 14f,
      onClick = onBackToDetox
    )

    Spacer(Modifier.height(12.dp))

    DetoxButton(
      modifier = Modifier.fillMaxWidth(),
      text = localized("15 Minute Break"),
      height = 42.dp,
      textColor = DetoxAccent,
      backgroundColor = DetoxSecondary,
      borderColor = DetoxSecondary,
      secondaryTextColor = Color.White,
      fontWeight = 600,
      fontSize = 14f,
      onClick = on15MinBreak
    )

    Spacer(Modifier.height(12.dp))

    // Styled as dimmed text with a click handler instead of a DetoxButton; a tap calls
    // onPauseTimer directly.
    Text(
      text = localized("Pause Timer"),
      modifier = Modifier.clickable { onPauseTimer() },
      color = Color.White.copy(alpha = 0.5f),
      fontSize = 15.sp,
      fontFamily = headingFontFamily(500)
    )

    Spacer(Modifier.height(28.dp))
  }
}
