/*
 * Renders small Compose UI pieces from one Function3, with the integer kind choosing the body and
 * the captured text feeding it. Kinds 0 and 1 draw a placeholder under a text-field decoration and
 * then invoke the receiver. Kind 2 hosts an Android view through a factory remembered per text.
 * Kind 3 builds a bordered reminder card by driving layout nodes on the Composer directly, and
 * kinds 4 to 14 draw the text in varying sizes, colours and fonts. Any other kind hands the text
 * to MessageContent, and most kinds use the changed bits to skip recomposition.
 */
package app.animation

import app.ui2.ComposeContentLambda25
import libbridge.BoxScopeInstanceBridge
import app.fonts.AppFonts as FontFamilies
import qh.ColorsHolder
import app.empathy.ui.MessageContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge
import app.strings.LocalizedStrings
import libbridge.AndroidView_androidKtBridge

/**
 * Composable content lambdas sharing one class; [kind] selects the body and [text] is the captured text.
 */
class ComposeContentLambda(@JvmField val text: String, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kinds 0 and 1 require receiver to be an Function2; other kinds ignore it. Every kind returns
     * the same value.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The branch is fixed when the object is built, so one instance always renders the same
        // body and only the text varies between instances.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when the receiver is not a Function2; this is
                // the inner field content, invoked after the placeholder.
                val inner = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as Composer
                // changedArg must be a Number, or the cast throws before anything is composed.
                var changed = (changedArg as Number).toInt()
                // When neither bit 0x2 nor bit 0x4 is set, the caller gave no change information
                // for the receiver, so it is computed here. The result is 4 when changedInstance
                // sees a different instance from last time and 2 otherwise. For example, 0 becomes
                // 2 for the same lambda and 4 for a new one.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changedInstance(inner)) 4 else 2)
                }
                // This skips only when the receiver bits read 2, bit 0x10 is set, bit 0x1 is clear
                // and the composer is skipping. Trace: 16 with the same inner gives 18, and 18 and
                // 0x13 is 18, so it skips. With a new inner it gives 20, and 20 and 0x13 is 16, so
                // the body runs.
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // The replace group brackets the conditional placeholder, so its slots coming
                    // and going as the text empties or fills stay inside this group.
                    composerImpl.startReplaceGroup(-1122088867)
                    // Placeholder shown while the field is empty
                    if (text.isEmpty()) {
                        // The placeholder is white at 0.4 alpha and 14 sp. It is drawn only while
                        // the captured text is empty, so typing a first character removes it on
                        // the next recomposition.
                        TextKtBridge.Text(
                            "I'm grateful for\u2026 (Optional)", null, ColorBridge.copy(ColorBridge.getWhite(), 0.4f), TextUnitKtBridge.getSp(14),
                            null, null, FontFamilies.instrumentSans(500, 2, composerImpl, false), 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl, 3462, 0, 130994
                        )
                    }
                    // This must pair with the startReplaceGroup above on every path; both outcomes
                    // of the isEmpty test reach it.
                    composerImpl.endReplaceGroup()
                    // The receiver is composed after the placeholder, so it draws on top. Only
                    // bits 0xe are forwarded; for example, 18 and 0xe gives 2, which drops the
                    // 0x10 and 0x1 bits.
                    inner.invoke(composerImpl, changed and 0xe)
                }
            }

            1 -> {
                // This follows the same change-bit protocol as kind 0. It differs only in the
                // group key, the hint source, the gray colour and the 16 sp size.
                val innerTextField = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1775709500)
                    // Placeholder shown while the search field is empty
                    if (text.isEmpty()) {
                        // Unlike kind 0's literal placeholder, this hint is passed through
                        // LocalizedStrings.format before display.
                        val hint = LocalizedStrings.format("Search country...")
                        val fontSize = TextUnitKtBridge.getSp(16)
                        val font = FontFamilies.instrumentSans(400, 2, composerImpl, false)
                        TextKtBridge.Text(
                            hint, null, ColorBridge.getGray(), fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 3456, 0, 130994
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // As in kind 0, the field content is invoked after the group closes, with only
                    // the 0xe bits forwarded.
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Kinds that read no receiver test only bits 0x10 and 0x1. For example, 16 skips
                // when the composer is skipping, while 17 or 0 always composes the body.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-116032499)
                    val value = text
                    // This compares the text against the value stored in the slot at this position
                    // on the previous composition.
                    val valueChanged = composerImpl.changed(value)
                    var factory = composerImpl.rememberedValue()
                    // Remembered view factory, recreated when the text changes
                    if (valueChanged || factory === Composer.Empty) {
                        factory = ComposeContentLambda25(value, 20)
                        composerImpl.updateRememberedValue(factory)
                    }
                    // The stored value is read back as Any? and cast to the one-argument function
                    // type that AndroidView takes as its factory.
                    val viewFactory = factory as Function1<Any?, Any?>
                    // The group closes before AndroidView, so the remembered factory slot stays
                    // inside its own group.
                    composerImpl.endReplaceGroup()
                    libbridge.AndroidView_androidKtBridge.AndroidView(
                        viewFactory, Modifier.fillMaxSize(), null, composerImpl, 48, 4
                    )
                }
            }

            3 -> {
                // Kind 3 has no skip test and reads neither changedArg nor the receiver, so the
                // whole card is rebuilt on every call.
                val composer = composerArg as Composer
                val status = text
                // Only the exact text "declined" selects decline styling. Any other text,
                // including an empty one, takes the reminder-set styling.
                val isDecline = status == "declined"
                // The accent colour fills the icon panel and tints the label, so both switch
                // together with isDecline.
                val accent: Long
                if (!isDecline) {
                    accent = ColorsHolder.accentColor
                } else {
                    accent = ColorsHolder.mutedColor
                }
                // On the reminder path the text is spliced in, so the text "at 9" yields "We'll
                // ping you at 9."; a decline always shows the fixed sentence.
                val message =
                    if (!isDecline) "We'll ping you ${status ?: "tomorrow"}." else "See you tomorrow."
                // The outer box stacks the shadow and the card from the top-start corner.
                val outerPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val composerImpl = composer as Composer
                // This key hash is written to the node only on insert or when it differs from the
                // remembered value.
                val outerHash = composerImpl.compoundKeyHash.hashCode()
                val outerLocals = composerImpl.currentCompositionLocalMap
                val modifier = Modifier
                val outerModifier = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                // Each startReusableNode here is closed by an endNode: the icon box at the first
                // endNode, then the column, row and outer box by the last three, in reverse order
                // of opening. Unmatched calls would misalign the node tree.
                composerImpl.startReusableNode()
                // On first composition the node is created with nodeFactory; afterwards the
                // existing node is reused and only the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The four setters are fetched once and reused for the outer, row, icon and column
                // nodes.
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composer, outerPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, outerLocals, setLocalMap)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // Writing and applying the hash only when it is new or changed avoids a redundant
                // update of the node on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    composerImpl.updateRememberedValue(outerHash); composerImpl.apply(outerHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, outerModifier, setModifier)
                // With matchParentSize the shadow takes the outer box's size without adding to it,
                // so the card alone decides the size.
                val shadowBase = BoxScopeInstanceBridge.matchParentSize(modifier)
                val offset = 3f
                // The shadow shifts 3 dp right and down so the black shape shows past the card's
                // lower-right edge. The same 3 is reused as the spacer height in the column.
                val shadowModifier = shadowBase.offset(Dp(offset), Dp(offset))
                val black = ColorBridge.getBlack()
                val cornerRadius = 6f
                // Offset shadow behind the card
                BoxKtBridge.Box(BackgroundKtBridge.background(shadowModifier, black, RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius)), composer, 0)
                // Height IntrinsicSize.Min gives the row a definite height that the icon panel and
                // divider fill with fillMaxHeight. The clip rounds the corners at radius 6.
                val cardModifier = (
                        modifier.fillMaxWidth(1.0f).height(androidx.compose.foundation.layout.IntrinsicSize.Min)
                    ).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
                val cardBackground = ColorsHolder.surfaceColor
                val rectangle = RectangleShape
                // The background shape is a plain rectangle; the clip on cardModifier already
                // rounds the corners.
                val backgroundModifier = BackgroundKtBridge.background(cardModifier, cardBackground, rectangle)
                val lineWidth = 2f
                // The 2 dp black border uses the same radius 6 shape as the clip and the shadow,
                // so the three outlines line up.
                val borderModifier = BorderKtBridge.border(backgroundModifier, lineWidth, black, RoundedCornerShapeKtBridge.RoundedCornerShape(cornerRadius))
                // Children are laid out left to right from the start, aligned to the top: icon
                // panel, divider, then text column.
                val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val rowHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowModifier = ComposedModifierKtBridge.materializeModifier(composer, borderModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, rowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setKeyHash)
                }
                UpdaterBridge.set(composer, rowModifier, setModifier)
                // The icon panel is 42 dp wide, stretches to the row height, and is filled with
                // the accent colour.
                val iconBoxModifier = BackgroundKtBridge.background(modifier.width(Dp(42f)).fillMaxHeight(1.0f), accent, rectangle)
                // Centre alignment places the single glyph in the middle of the panel.
                val iconPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val iconHash = composerImpl.compoundKeyHash.hashCode()
                val iconLocals = composerImpl.currentCompositionLocalMap
                val iconModifier = ComposedModifierKtBridge.materializeModifier(composer, iconBoxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, iconPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, iconLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != iconHash) {
                    composerImpl.updateRememberedValue(iconHash); composerImpl.apply(iconHash, setKeyHash)
                }
                UpdaterBridge.set(composer, iconModifier, setModifier)
                // The glyph and its size depend on isDecline, 16 sp for the reminder and 14 sp for
                // the decline, and both are drawn in black.
                TextKtBridge.Text(
                    if (!isDecline) "\uD83D\uDD14" else "\u2715", null, black,
                    TextUnitKtBridge.getSp(if (!isDecline) 16 else 14), null, FontWeight.s0, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 196992, 0, 131026
                )
                // This closes the icon box node; the following divider is a sibling inside the
                // row.
                composerImpl.endNode()
                // Vertical divider between the icon and the text column
                BoxKtBridge.Box(
                    BackgroundKtBridge.background(modifier.width(Dp(lineWidth)).fillMaxHeight(1.0f), black, rectangle),
                    composer,
                    6
                )
                // The column's padding of 12 dp and 8 dp keeps the label and message off the
                // divider and the border.
                val columnBaseModifier = modifier.padding(Dp(12f), Dp(8f))
                val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ComposedModifierKtBridge.materializeModifier(composer, columnBaseModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, columnLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setKeyHash)
                }
                UpdaterBridge.set(composer, columnModifier, setModifier)
                // The label text follows the same isDecline choice as the glyph, accent and
                // message.
                val label = if (!isDecline) "REMINDER SET" else "NO REMINDER"
                val labelFont = FontFamilies.sohne(800, 2, composer, false)
                // The label uses the accent colour and the sohne font at 10.5 sp.
                TextKtBridge.Text(
                    label, null, accent, TextUnitKtBridge.getSp(10.5), null, null, labelFont, TextUnitKtBridge.getSp(1.4), null, null, 0L, 0,
                    false, 0, 0, null, composer, 12585984, 0, 130866
                )
                // The spacer height reuses the 3 dp shadow offset value.
                SpacerKtBridge.Spacer(modifier.height(Dp(offset)), composer, 0)
                val messageFont = FontFamilies.instrumentSans(500, 2, composer, false)
                val messageSize = TextUnitKtBridge.getSp(12)
                // The message is drawn in secondaryTextColor at 12 sp, below the label.
                TextKtBridge.Text(
                    message, null, ColorsHolder.secondaryTextColor, messageSize, null, null, messageFont, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994
                )
                // This closes the column node.
                composerImpl.endNode()
                // This closes the row node.
                composerImpl.endNode()
                // This closes the outer box node, balancing the first startReusableNode.
                composerImpl.endNode()
            }

            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(12)
                    // Kind 4 passes 0L for the colour and no font family, unlike the white
                    // Instrument Sans kinds that follow.
                    TextKtBridge.Text(
                        text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062
                    )
                }
            }

            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(10)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = ColorBridge.getWhite()
                    // Kind 5 draws white text at 10 sp in Instrument Sans.
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(12)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = ColorBridge.getWhite()
                    // Kinds 6 and 8 have identical bodies, white 12 sp Instrument Sans, but
                    // editing one does not change the other.
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val white = ColorBridge.getWhite()
                    val fontSize = TextUnitKtBridge.getSp(13)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    // Kind 7 uses the same style as kind 6 but at 13 sp.
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val white = ColorBridge.getWhite()
                    val fontSize = TextUnitKtBridge.getSp(12)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(10)
                    val white = ColorBridge.getWhite()
                    // Kinds 9, 10 and 11 render identically, as white 10 sp text with no font
                    // family passed.
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(10)
                    val white = ColorBridge.getWhite()
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            11 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(10)
                    val white = ColorBridge.getWhite()
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(9)
                    val black = ColorBridge.getBlack()
                    // Kind 12 is the only simple text kind drawn in black, at the smallest size of
                    // 9 sp.
                    TextKtBridge.Text(
                        text, null, black, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            13 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(11)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = ColorBridge.getWhite()
                    // Kind 13 draws white Instrument Sans at 11 sp.
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnitKtBridge.getSp(10)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = ColorBridge.getWhite()
                    // Kind 14 matches kind 5: white Instrument Sans at 10 sp.
                    TextKtBridge.Text(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            else -> {
                // Every kind outside 0 to 14, including negative values, lands here. It has no
                // skip test and ignores both the receiver and changedArg.
                val composer = composerArg as Composer
                // The padding is applied to a bare Modifier with the arguments 32f and 0.0f, and
                // the result is the modifier passed to MessageContent.
                val paddedModifier = PaddingKtBridge.padding(Modifier, 32f, 0.0f, 2)
                MessageContent.render(text, paddedModifier, composer, 48)
            }
        }
        // Every branch, including the skipped paths, returns Unit, so callers get the same value
        // whatever the kind.
        return Unit
    }
}
