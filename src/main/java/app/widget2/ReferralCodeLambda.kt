/*
 * Draws one of two rows by driving the Composer directly, emitting layout nodes itself instead of
 * calling Row. Each branch opens an outer row node and sets its measure policy, composition
 * locals, key hash and modifier. It then emits children and opens a nested inner row the same way.
 * The node factory and setter lambdas fetched for the outer node are reused for the inner one. The
 * two endNode calls close the inner row and then the outer row, so they must stay paired with the
 * two startReusableNode calls.
 */
package app.widget2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.strings.LocalizedStrings.format as localize
import app.ui.fonts.labelFont
import app.ui.fonts.titleFont
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import libbridge.ArrangementBridge
import libbridge.ComposeUiNodeBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RowKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge

// Mode 0 draws the referral code row, any other mode draws an icon followed by a text.
class ReferralCodeLambda : Function3<Any, Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke; the first constructor sets it to 0 and the second sets it to
     * 1.
     */
    val mode: Int
    val iconRes: Int
    /**
     * Colors the label text in mode 0 and tints the icon in mode 1.
     */
    val primaryColor: Long
    /**
     * Holds the referral code in mode 0, which is passed through localize before display, and the
     * plain text shown as is in mode 1.
     */
    val text: String
    val textColor: Long

    /**
     * Builds the referral code row: labelColor colors the localized label, and codeColor colors
     * the code.
     */
    constructor(labelColor: Long, code: String, codeColor: Long, iconRes: Int) {
        this.mode = 0
        this.primaryColor = labelColor
        this.text = code
        this.textColor = codeColor
        this.iconRes = iconRes
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (this.mode) {
            0 -> {
                // Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
                // skipping. For example, changed 16 masks to 16 and may skip, while changed 17
                // masks to 17 and always recomposes. Skipping keeps the previous output of this
                // group.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = PaddingKtBridge.padding(modifier.fillMaxWidth(1.0f), 20f, 0.0f, 2)
                    val verticalAlignment = Alignment.CenterVertically
                    // SpaceBetween places the label at the start and the inner row at the end,
                    // because the label is emitted first.
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.SpaceBetween, verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Outer row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // On first composition a new node is built from factory; on recomposition
                        // the node already at this position is reused.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged hash costs no apply on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, materialized, setModifier)
                    val label = localize("Referral Code")
                    val labelFontFamily = labelFont(400, 2, composer, false)
                    val labelSize = TextUnitKtBridge.getSp(14)
                    TextKtBridge.Text(label, null, primaryColor, labelSize, null, null, labelFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994)
                    // Puts 8 of spacing between the code text and the copy icon.
                    val innerPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(8f), verticalAlignment, composer, 54)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    // Gets the bare Modifier, so unlike the outer row it is not stretched to full
                    // width.
                    val innerModifier = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    // Inner row node holding the code and the copy icon
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, innerPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, innerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, innerModifier, setModifier)
                    // Runs the code through the same localize call as the label, with no format
                    // arguments.
                    val codeText = localize(text, *arrayOf<Any>())
                    val codeFontFamily = titleFont(600, 2, composer, false)
                    val codeSize = TextUnitKtBridge.getSp(16)
                    TextKtBridge.Text(codeText, null, textColor, codeSize, null, null, codeFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994)
                    // Gives the icon the accessibility description Copy Referral Code and a fixed
                    // height of 16.
                    ImageKtBridge.Image(
                        PainterResources_androidKtBridge.painterResource(iconRes, composer, 0), "Copy Referral Code",
                        modifier.height(Dp(16f)), null, null, 0.0f, null, composer, 432, 120
                    )
                    // The first endNode closes the inner row and the second closes the outer row;
                    // each matches a startReusableNode above.
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.CenterVertically
                    // Puts 6 of spacing between the icon and the inner row.
                    val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(6f), verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Outer row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, materialized, setModifier)
                    // toULong reinterprets the Long bits as a packed Color value. SrcIn repaints
                    // the icon's opaque pixels in primaryColor. The null content description
                    // leaves the icon without an accessibility label.
                    ImageKtBridge.Image(
                        PainterResources_androidKtBridge.painterResource(iconRes, composer, 0), null, modifier.size(Dp(16f)), null, null,
                        0.0f, BlendModeColorFilter(Color(primaryColor.toULong()), BlendMode.SrcIn), composer, 432, 56
                    )
                    // The inner row holds a single Text child, so its spacing of 2 never comes
                    // into play.
                    val innerPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(2f), verticalAlignment, composer, 54)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    // Inner row node holding the text
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, innerPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, innerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, innerModifier, setModifier)
                    val textSize = TextUnitKtBridge.getSp(14)
                    val textFontFamily = titleFont(700, 2, composer, false)
                    // Unlike mode 0, the text is shown without going through localize.
                    TextKtBridge.Text(text, null, textColor, textSize, null, null, textFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994)
                    // Opens and closes an empty replace group under a fixed key, so the slot table
                    // holds that group with no content.
                    composer.startReplaceGroup(1875526376)
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }

    /**
     * Builds the icon-and-text row: tint colors the icon, and textColor colors the text.
     */
    public constructor(iconRes: Int, tint: Long, text: String, textColor: Long) {
        this.mode = 1
        this.iconRes = iconRes
        this.primaryColor = tint
        this.text = text
        this.textColor = textColor
    }
}
