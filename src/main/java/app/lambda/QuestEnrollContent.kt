/*
 * Shows one of several pieces of Compose UI, selected by `mode`, and every mode wires the same
 * `content` callback in as a click or confirm action. Modes 0 and 1, and any value other than 0, 1
 * or 2, wrap a stored composable lambda in an IconButton, a TopAppBar or a TextButton. Mode 2
 * builds the quest enroll dialog by hand through the composer. It nests three layout nodes: a
 * centered Box scrim, a clickable card Column and a padded inner Column. Each node it starts must
 * be closed by an endNode in reverse order. Before emitting anything, every mode checks the change
 * flags and may skip its group.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.lambda

import app.callbacks.ClickCallbacks
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import app.alarm.ComposeLambdaGroupA
import app.fonts.AppFonts as FontFamilies
import app.theme.QuestColors
import app.compose.lambdas.TopBarAndActionsLambda
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.interaction.MutableInteractionSource
import libbridge.BorderKtBridge
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import app.streak.beginQuestButton
import app.streak.cGold
import app.streak.cLegendary
import app.streak.cSurface
import app.streak.crestIcon
import app.streak.dayOneComplete
import app.streak.progressTrack
import app.streak.unlockPreview
import app.ui8.runComposable
import libbridge.BackgroundKtBridge
import libbridge.ClickableKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.PaddingKtBridge

/** Composable slots sharing one `content` callback; mode 2 draws the activation quest enroll dialog. */
class QuestEnrollContent(@JvmField val mode: Int, @JvmField val content: Function0<Unit>) :
  Function2<Composer, Int, Unit> {
  /**
   * The composer passes the parent's change flags in p2. Because `mode` is fixed at construction,
   * one instance always takes the same branch.
   */
  override operator fun invoke(p1: Composer, p2: Int) {
    when (mode) {
      0 -> {
        // The group is skipped only when the low two bits of p2 equal 2 and the composer reports
        // skipping. In every other case the UI is emitted again. The same test guards each branch.
        if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
          p1.skipToGroupEnd()
        } else {
          val label = ColorPalette.firstLambda
          // The icon comes from a shared lambda in ColorPalette, and `content` becomes the
          // button's click handler.
          runComposable(p1, 0) { IconButton(onClick = content, content = label as @Composable () -> Unit) }
        }
      }
      1 -> {
        if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
          p1.skipToGroupEnd()
        } else {
          // The actions row is remembered under a fixed key. It uses TopBarAndActionsLambda in its
          // mode 1 and carries `content`, so the actions can call the same callback.
          val actions = ComposableLambdaKtBridge.rememberComposableLambda(-1205905863, true, TopBarAndActionsLambda(1, content), p1, 54)
          runComposable(p1, 0) { TopAppBar(title = ColorPalette.titleContent as @Composable () -> Unit, actions = actions as @Composable RowScope.() -> Unit) }
        }
      }
      // The nesting is Box, then card Column, then inner Column. Each startReusableNode below has
      // a matching endNode at the end of this branch.
      2 -> {
        if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Dimmed full-screen backdrop
          val scrim = BackgroundKtBridge.background(Modifier.fillMaxSize(), ColorBridge.copy(ColorBridge.getBlack(), 0.85f), RectangleShape)
          // Center alignment places the card in the middle of the full-screen scrim.
          val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
          val composer = p1 as Composer
          // The compound key hash and the local map are read before the node starts, so they
          // describe this position in the composition.
          val boxHash = composer.compoundKeyHash.hashCode()
          val boxLocals = composer.currentCompositionLocalMap
          // materializeModifier resolves any composed modifiers in the chain against the current
          // composer before the modifier is set on the node.
          val boxModifier = ComposedModifierKtBridge.materializeModifier(p1, scrim)
          val nodeFactory = ComposeUiNodeBridge.getConstructor()
          composer.startReusableNode()
          // On first composition a new layout node is created from the factory. On recomposition
          // the existing node in this slot is reused, so the setters below only rewrite its
          // properties.
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          val setPolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
          // Properties are set in the same order on all three nodes: policy, locals, key hash,
          // then modifier.
          UpdaterBridge.set(p1, boxPolicy, setPolicy)
          val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
          UpdaterBridge.set(p1, boxLocals, setLocals)
          val setHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
          // The key hash is applied only while inserting or when it differs from the remembered
          // value, so an unchanged hash is not re-applied on every recomposition.
          if (composer.inserting || composer.rememberedValue() != boxHash) {
            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
          }
          // The setter objects fetched here for the Box are reused for the card node and the inner
          // node.
          val setModifier = ComposeUiNodeBridge.getSetModifier()
          UpdaterBridge.set(p1, boxModifier, setModifier)
          val centered = Alignment.CenterHorizontally
          val root = Modifier

          // Rounded gradient card with a thin accent border
          val cardWidth = PaddingKtBridge.padding(root.fillMaxWidth(1.0f), 20f, 0.0f, 2)
          // The same radius of 24 is used for both the clip and the border, so the border traces
          // the clipped card edge.
          val cornerRadius = 24f
          val clipped = cardWidth.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
          val gradientStart = cSurface
          val gradientEnd = QuestColors.gradientEnd
          // The vertical gradient runs from cSurface at the top to QuestColors.gradientEnd at the
          // bottom, and it is drawn inside the clip.
          val gradient = BackgroundKtBridge.background(clipped, Brush.verticalGradient(listOf(gradientStart, gradientEnd)), null, 6)
          val accent = cGold.value.toLong()
          // The border is 1.5 wide in the gold accent at 35% alpha. The same `accent` value colors
          // the label text further down.
          val bordered = BorderKtBridge.border(gradient, 1.5f, ColorBridge.copy(accent, 0.35f), RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
          // The interaction source is remembered inside its own replace group so it survives
          // recomposition. Composer.Empty marks an unset slot, so only the first pass creates one.
          composer.startReplaceGroup(-286489489)
          val rememberedSource = composer.rememberedValue()
          val empty = Composer.Empty
          val interactionSource = (if (rememberedSource === empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else rememberedSource) as MutableInteractionSource
          composer.endReplaceGroup()
          // The card's click handler is ClickCallbacks(11). It takes no changing inputs, so it is
          // created once and then always read back from the slot.
          composer.startReplaceGroup(-286486145)
          var rememberedClick = composer.rememberedValue()
          if (rememberedClick === empty) {
            rememberedClick = ClickCallbacks(11)
            composer.updateRememberedValue(rememberedClick)
          }
          @Suppress("UNCHECKED_CAST")
          val cardClick = rememberedClick as Function0<Unit>
          composer.endReplaceGroup()
          // The test tag lets UI tests find the dialog card.
          val card = ClickableKtBridge.clickable(bordered, interactionSource, null, false, null, cardClick, 28).testTag("activation-quest-enroll-dialog")
          val top = Arrangement.Top
          // Children are arranged from the top and centered horizontally. The inner column builds
          // the same policy again.
          val cardPolicy = ColumnKtBridge.columnMeasurePolicy(top, centered, p1, 48)
          val cardHash = composer.compoundKeyHash.hashCode()
          val cardLocals = composer.currentCompositionLocalMap
          val cardModifier = ComposedModifierKtBridge.materializeModifier(p1, card)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          UpdaterBridge.set(p1, cardPolicy, setPolicy)
          UpdaterBridge.set(p1, cardLocals, setLocals)
          if (composer.inserting || composer.rememberedValue() != cardHash) {
            composer.updateRememberedValue(cardHash); composer.apply(cardHash, setHash)
          }
          UpdaterBridge.set(p1, cardModifier, setModifier)
          // dayOneComplete is the card's first child, drawn above the inner text column.
          runComposable(p1, 0) { dayOneComplete() }

          // Padded inner column with the texts
          val innerWidth = root.fillMaxWidth(1.0f)
          val innerPadding = 22f
          // Padding of 22 is applied on both axes around the text column.
          val inner = innerWidth.padding(Dp(innerPadding), Dp(innerPadding))
          val innerPolicy = ColumnKtBridge.columnMeasurePolicy(top, centered, p1, 48)
          val innerHash = composer.compoundKeyHash.hashCode()
          val innerLocals = composer.currentCompositionLocalMap
          val innerModifier = ComposedModifierKtBridge.materializeModifier(p1, inner)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          UpdaterBridge.set(p1, innerPolicy, setPolicy)
          UpdaterBridge.set(p1, innerLocals, setLocals)
          if (composer.inserting || composer.rememberedValue() != innerHash) {
            composer.updateRememberedValue(innerHash); composer.apply(innerHash, setHash)
          }
          UpdaterBridge.set(p1, innerModifier, setModifier)
          runComposable(p1, 0) { crestIcon() }
          // Spacers of 14, 6, 6, 16, 16 and 18 separate the crest, label, title, description,
          // progress track, unlock preview and begin button. Together they add 76 of fixed height
          // to the inner column.
          SpacerKtBridge.Spacer(root.height(Dp(14f)), p1, 0)
          val labelFont = FontFamilies.displayFont(800, 2, p1, false)
          // The label is drawn in the accent color at size 10 with letter spacing of 2.5.
          TextKtBridge.Text("YOUR FIRST WEEK", null, accent, TextUnitKtBridge.getSp(10), null, null, labelFont, TextUnitKtBridge.getSp(2.5), null, null, 0L, 0, false, 0, 0, null, p1, 12586374, 0, 130866)
          val smallGap = 6f
          SpacerKtBridge.Spacer(root.height(Dp(smallGap)), p1, 0)
          val titleFont = FontFamilies.displayFont(900, 2, p1, false)
          val titleSize = TextUnitKtBridge.getSp(22)
          val titleLineHeight = TextUnitKtBridge.getSp(24)
          val textColor = ColorBridge.getWhite()
          // The title is white at size 22, with a 24 line height and -0.5 letter spacing.
          TextKtBridge.Text("7-Day Activation Quest", null, textColor, titleSize, null, null, titleFont, TextUnitKtBridge.getSp(-0.5), null, TextAlignBridge.box(3), titleLineHeight, 0, false, 0, 0, null, p1, 3462, 6, 129330)
          SpacerKtBridge.Spacer(root.height(Dp(smallGap)), p1, 0)
          val description = AnnotatedString.Builder()
          // The reward text is appended between pushStyle and pop with highlightColor; this lead-in sentence
          // comes before pushStyle and stays outside the highlight.
          description.append("Complete 1 task daily for 7 days to unlock ")
          val highlight = description.pushStyle(SpanStyle(color = cLegendary, fontWeight = FontWeight.Bold))
          // The finally block makes pop(highlight) run even if the append throws.
          try {
            description.append("2 wallpapers, a custom app icon & a Legendary frame.")
          } finally {
            description.pop(highlight)
          }
          // The builder is converted once, so the Text below receives a string in which only the
          // reward phrase carries the highlight span.
          val descriptionText = description.toAnnotatedString()
          val bodyFont = FontFamilies.bodyFont(500, 2, p1, false)
          val bodySize = 12.sp
          val bodyLineHeight = 16.sp
          // The body text is white at 65% alpha and centered, with size 12 on a 16 line height.
          runComposable(p1, 0) { Text(descriptionText, color = Color(ColorBridge.copy(textColor, 0.65f).toULong()), fontSize = bodySize, fontFamily = bodyFont, textAlign = TextAlign.Center, lineHeight = bodyLineHeight) }
          val sectionGap = 16f
          SpacerKtBridge.Spacer(root.height(Dp(sectionGap)), p1, 0)
          runComposable(p1, 0) { progressTrack() }
          SpacerKtBridge.Spacer(root.height(Dp(sectionGap)), p1, 0)
          runComposable(p1, 0) { unlockPreview() }
          SpacerKtBridge.Spacer(root.height(Dp(18f)), p1, 0)
          // beginQuestButton receives `content`, so the dialog's main action runs the same
          // callback the other modes use.
          runComposable(p1, 0) { beginQuestButton(content) }
          // These three calls close the inner column, then the card, then the Box, matching the
          // three startReusableNode calls. Dropping one would leave the composer's node stack
          // unbalanced.
          composer.endNode()
          composer.endNode()
          composer.endNode()
        }
      }
      else -> {
        if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
          p1.skipToGroupEnd()
        } else {
          // This branch covers every mode other than 0, 1 and 2. The label comes from
          // ComposeLambdaGroupA, and `content` is the click action.
          val body = ComposeLambdaGroupA.firstLambda
          runComposable(p1, 0) { TextButton(onClick = content, content = body as @Composable RowScope.() -> Unit) }
        }
      }
    }
  }
}
