/*
 * Renders one of two dialog bodies straight into a Compose Composer, chosen by kind: kind 0 is a
 * hard-mode confirmation card and every other kind is a sheet with a title, body text and two
 * side-by-side buttons. Each layout node follows one fixed sequence: it is opened with
 * startReusableNode, created or reused, given its measure policy, composition locals, key hash and
 * modifier, then filled with children and closed with endNode. Nodes nest, so the endNode calls
 * must match the opened nodes exactly in count. containerWidth sets every width in both layouts.
 * The two callbacks leave this class only through the buttons, and kind 1's second button wraps
 * both of them in a remembered DialogActions.
 */
package app.hardmode.ui

import callbacks.DialogActions
import app.components.MarkdownText
import app.layout.Separators
import app.ui8.runComposable
import app.widgets.ComposeCompanion
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import app.theme.packed.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.ComposablesKtBridge
import app.composables2.ComposeHelpers
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

/**
 * Kind 0 draws the hard-mode confirmation dialog, any other kind the "App Not Supported" sheet.
 */
class ModeDialogContent(
    @JvmField val containerWidth: Float,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Implements Function2 so the instance can be handed over as composable content; changed
     * carries the caller's change bits, and only its low two bits are read, by the skip checks of
     * both branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // containerWidth is captured once and every size below derives from it; for a width of 360
        // the confirmation card is 320 wide, its separator and buttons are 300, and each sheet
        // button is 126.
        val width = containerWidth
        val shape = RectangleShape
        val modifier = Modifier
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and skipping.skipping is true, skipToGroupEnd() runs and
                // the branch returns before any node is emitted.
                if ((changed and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val fillMax = Modifier.fillMaxSize()
                // The root fills the whole screen and then pads itself by the navigation bar
                // insets, so the centred card is placed within the area above that bar.
                val rootModifier = fillMax.windowInsetsPadding(libbridge.WindowInsets_androidKtBridge.navigationBars(composer as Composer))
                // A Box policy with Alignment.Center centres the single card child inside the
                // full-screen root.
                val rootPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val impl = composer as Composer
                // The key hash, the local map and the materialized modifier are all taken before
                // the node is opened, so they describe the root's position in the composition.
                val rootKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                val rootLocals = impl.currentCompositionLocalMap
                // materializeModifier resolves any composed modifier elements against this
                // composer before the result is written to the node.
                val rootMaterialized = ComposedModifierKtBridge.materializeModifier(composer, rootModifier)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                // Each node is opened with startReusableNode(), then either built from nodeFactory or taken
                // through useNode(). It then gets policy, locals, key hash and modifier in that order
                // before its children are emitted. The card and button nodes below repeat this
                // sequence.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, rootPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, rootLocals, setLocals)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // The key-hash setter runs only when impl.inserting is set or impl.rememberedValue() differs from the
                // hash, so an unchanged hash is not written again.
                if (impl.inserting || impl.rememberedValue() != rootKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rootKeyHash, impl, rootKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, rootMaterialized, setModifier)
                // The card is 40 narrower than the container; for a width of 360 the card is 320.
                val cardWidth = modifier.width(Dp(width - 40))
                val cornerRadius = 16f
                val clipped = cardWidth.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
                val cardColor = ThemeColors.cardBackground
                // The background and the 1-wide border use the same 16 corner radius as the clip,
                // so the fill and the outline follow one rounded outline.
                val bordered = BorderKtBridge.border(BackgroundKtBridge.background(clipped, cardColor, shape), 1f, ThemeColors.cardBorder, RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
                val largeSpacing = 20f
                val smallSpacing = 12f
                // This is horizontal 12 and vertical 20 padding inside the border, so the content
                // sits 12 from the sides and 20 from the top and bottom.
                val padded = bordered.padding(Dp(smallSpacing), Dp(largeSpacing))
                val cardSpacing = ArrangementBridge.spacedBy(largeSpacing)
                val centerHorizontally = Alignment.CenterHorizontally
                // The card's children are stacked in a column, centred horizontally, with 20
                // between each of them.
                val cardPolicy = ColumnKtBridge.columnMeasurePolicy(cardSpacing, centerHorizontally, composer, 6)
                val cardKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                val cardLocals = impl.currentCompositionLocalMap
                val cardMaterialized = ComposedModifierKtBridge.materializeModifier(composer, padded)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, cardPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, cardLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != cardKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(cardKeyHash, impl, cardKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, cardMaterialized, setModifier)
                val title = LocalizedStrings.format("Hard Mode")
                val titleSize = TextUnitKtBridge.getSp(22)
                val titleFont = AppFonts.Font(700, 2, composer, false)
                TextKtBridge.Text(
                    title, null, ColorBridge.getWhite(), titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                // The value 66 fills the %1$d placeholder. The double-asterisk markers stay in the
                // text, and MarkdownText handles them.
                val message = LocalizedStrings.format(
                    "You selected Hard Mode, and this mode **can't be reverted until you complete the %1\$d days** before choosing another mode.",
                    66
                )
                val messageSize = TextUnitKtBridge.getSp(13)
                val mutedColor = ThemeColors.textMuted
                val accentColor = ThemeColors.accent
                // The markdown text (centred, 19 sp lines in the compiled call) as the built MarkdownText.
                runComposable(composer, 0) {
                    // The theme colours are turned into Compose Color values from their raw bits
                    // with toULong() before MarkdownText receives them.
                    MarkdownText(message, 13.sp, Modifier, true, Color(mutedColor.toULong()), Color(accentColor.toULong()), 400, 600)
                }
                // contentWidth, the container width minus 60, sizes the separator and both
                // buttons; for 360 it is 300.
                val contentWidth = width - 60
                Separators.separator(contentWidth, composer, 0)
                // The buttons get their own column nested in the card, spaced 12 apart and
                // centred. Its plain Modifier lets it take its size from the two buttons.
                val buttonsPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(smallSpacing), centerHorizontally, composer, 6)
                val buttonsKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                val buttonsLocals = impl.currentCompositionLocalMap
                val buttonsMaterialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, buttonsPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, buttonsLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != buttonsKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(buttonsKeyHash, impl, buttonsKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, buttonsMaterialized, setModifier)
                val confirmText = LocalizedStrings.format("Confirm")
                val darkColor = ThemeColors.dark
                val confirmWidth = DpBridge.box(contentWidth)
                val darkColorValue = Color(darkColor.toULong())
                val onConfirm = onPrimaryClick
                val buttonHeight = 44f
                // Confirm calls onPrimaryClick directly. It is sized contentWidth by buttonHeight,
                // and cardColor is passed in two argument positions.
                ComposeCompanion.button(
                    null, confirmText, false, confirmWidth, buttonHeight, null, darkColorValue, accentColor, 0L,
                    cardColor, 0f, cardColor, 700, 16f, 0f, 0f, onConfirm, 0f,
                    false, false, null, 0f, false, 0f, null, composer, 14180352, 28038, 0, 66947877
                )
                val notNowText = LocalizedStrings.format("Not now")
                val lightText = ThemeColors.textLight
                val secondaryColor = ThemeColors.secondaryButton
                // Not now calls onSecondaryClick directly, with the same size and layout flags as
                // Confirm but secondaryColor and lightText in place of the Confirm colours.
                ComposeCompanion.button(
                    null, notNowText, false, DpBridge.box(contentWidth), buttonHeight, null, Color(darkColor.toULong()),
                    secondaryColor, 0L, cardColor, 0f, lightText, 700, 16f,
                    0f, 0f, onSecondaryClick, 0f, false, false, null, 0f, false, 0f, null, composer, 14180352, 28038, 0,
                    66947877
                )
                // The three endNode calls close, in reverse order of opening, the buttons column,
                // the card and the full-screen root.
                impl.endNode()
                impl.endNode()
                impl.endNode()
            }

            else -> {
                // The sheet branch repeats the kind 0 skip check on the same low two bits of
                // changed.
                if ((changed and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val padding = 24f
                // The modifiers apply in order: outer padding, full width, a clip to 16-radius
                // corners, the card background, then 24 of inner padding. The background therefore
                // sits inside the outer padding, and the content is inset 24 from the rounded
                // edge.
                val sheetModifier = BackgroundKtBridge.background(PaddingKtBridge.padding(modifier, padding, 0f, 2).fillMaxWidth(1f).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(16f)), ThemeColors.cardBackground, shape).padding(Dp(padding))
                val centerHorizontally = Alignment.CenterHorizontally
                // Arrangement.Top adds no gaps of its own, so the spacing between the sheet's
                // title, body and row comes only from the two Spacers below.
                val sheetPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val impl = composer as Composer
                val sheetKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                val sheetLocals = impl.currentCompositionLocalMap
                val sheetMaterialized = ComposedModifierKtBridge.materializeModifier(composer, sheetModifier)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, sheetPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, sheetLocals, setLocals)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (impl.inserting || impl.rememberedValue() != sheetKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(sheetKeyHash, impl, sheetKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, sheetMaterialized, setModifier)
                val title = LocalizedStrings.format("App Not Supported")
                val titleFont = AppFonts.Font(600, 2, composer, false)
                val titleSize = TextUnitKtBridge.getSp(18)
                val white = ColorBridge.getWhite()
                TextKtBridge.Text(
                    title, null, white, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                val smallSpacing = 12f
                // A 12-high gap separates the title from the body text.
                SpacerKtBridge.Spacer(modifier.height(Dp(smallSpacing)), composer, 0)
                val body = LocalizedStrings.format(
                    "This app is not yet supported for Share to Life Reset. You can request support and we'll look into adding it."
                )
                val bodyFont = AppFonts.BodyFont(400, 2, composer, false)
                val bodySize = TextUnitKtBridge.getSp(14)
                TextKtBridge.Text(
                    body, null, ThemeColors.textMuted, bodySize, null, null, bodyFont, 0L, null, TextAlignBridge.box(3), 0L, 0,
                    false, 0, 0, null, composer, 3456, 0, 130482
                )
                // A 24-high gap, reusing the padding value, separates the body text from the
                // button row.
                SpacerKtBridge.Spacer(modifier.height(Dp(padding)), composer, 0)
                val rowModifier = modifier.fillMaxWidth(1f)
                // The two buttons sit in a full-width row spaced 12 apart and aligned to the top.
                val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(smallSpacing), Alignment.Top, composer, 6)
                val rowKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, rowMaterialized, setModifier)
                // Each button gets half of the width minus 108, which equals four 24-wide paddings
                // plus the 12 gap; for 360 it is (360 - 108) / 2 = 126.
                val buttonWidth = (width - 108) / 2
                val gotItText = LocalizedStrings.format("Got it")
                val black = ColorBridge.getBlack()
                val lightColor = ThemeColors.textLight
                val gotItWidth = DpBridge.box(buttonWidth)
                val onGotIt = onPrimaryClick
                val buttonHeight = 48f
                // Got it calls onPrimaryClick directly, drawn with lightColor and black at
                // buttonHeight 48.
                ComposeCompanion.button(
                    null, gotItText, false, gotItWidth, buttonHeight, null, null, lightColor, 0L, 0L, 0f, black,
                    600, 16f, 0f, 0f, onGotIt, 0f,
                    false, false, null, 0f, false, 0f, null, composer, 12607488, 28032, 0, 66948965
                )
                val requestText = LocalizedStrings.format("Request Support")
                val supportColor = ThemeColors.supportButton
                val requestWidth = DpBridge.box(buttonWidth)
                // The replace group brackets the remembered-slot read and write below, so the slot
                // used for the click action stays at a fixed spot in the composition.
                impl.startReplaceGroup(-1821611020)
                val onRequest = onSecondaryClick
                // Reuse the remembered click action unless one of the callbacks changed
                val invalid = impl.changed(onRequest) or impl.changed(onGotIt)
                var requestAction = impl.rememberedValue()
                // A new DialogActions is also built on first use, when the slot still holds the
                // Composer.Empty sentinel. Otherwise equal callbacks keep the same click action across
                // recompositions.
                if (invalid || requestAction === Composer.Empty) {
                    // The DialogActions object holds both callbacks. What it calls when clicked is
                    // decided inside DialogActions.
                    requestAction = DialogActions(onRequest, onGotIt, 1)
                    impl.updateRememberedValue(requestAction)
                }
                // The stored slot value is cast back to a no-argument function so it can serve as
                // the button's click handler.
                val onRequestClick = requestAction as () -> Unit
                impl.endReplaceGroup()
                ComposeCompanion.button(
                    null, requestText, false, requestWidth, buttonHeight, null, null, supportColor, 0L, 0L, 0f, white,
                    600, 16f, 0f, 0f, onRequestClick,
                    0f, false, false, null, 0f, false, 0f, null, composer, 12607488, 28032, 0, 66948965
                )
                // These two endNode calls close the button row and then the sheet column, matching
                // the two nodes this branch opened.
                impl.endNode()
                impl.endNode()
            }
        }
    }
}
