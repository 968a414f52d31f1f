/*
 * Draws a card that asks the user to confirm a share. It shows an icon, a translated heading, the
 * title, a formatted quantity with its unit, and Cancel and Confirm buttons side by side. The card
 * is a column layout node holding a box for the icon and a row for the buttons. Each node goes
 * through the same sequence: start, create or reuse, set properties, endNode. The endNode calls
 * must match that nesting. Nothing is remembered between compositions, and both callbacks are
 * passed straight to the buttons.
 */
package dayitem



import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import images.BadgeImage

import kotlin.jvm.functions.Function2

import localization.Strings



import app.theme.packed.AppColors
import app.fonts.AppFonts
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.runtime.Composer

import widgets.AppButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge

/**
 * title serves as the image text and as body text. width is treated as dp, because each button
 * width is boxed as a Dp from it. quantity may be fractional.
 */
class ShareResetContent(
    private val title: String,
    private val quantity: Float,
    private val unit: String,
    private val iconRes: Int,
    private val width : Float,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * Skips when the low two bits of p1 equal 2 and the composer can skip, which keeps the
     * previous card. Otherwise the whole card is emitted again with current values.
     */
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The value 24 serves as the outer padding, as the card's inner padding and as the gap
            // above the buttons.
            val padding = 24f
            val modifier = Modifier
            val fillWidth = PaddingKtBridge.padding(modifier, padding, 0.0f, 2).fillMaxWidth(1.0f)
            val mediumSize = 16f
            // The clip comes before the background, so the surface color fills a rounded 16 dp
            // shape even though the background shape is rectangular.
            val clipped = fillWidth.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(mediumSize))
            val surfaceColor = AppColors.surface
            val rectangle = RectangleShape
            // The inner padding is applied after the background, so the colored area covers the
            // padding too.
            val cardModifier = BackgroundKtBridge.background(clipped, surfaceColor, rectangle).padding(Dp(padding))
            val horizontalAlignment = Alignment.CenterHorizontally
            val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
            val composerImpl = composer as Composer
            // The compound key hash is folded to an Int before it is remembered and compared. The
            // box and the row below fold it the same way.
            val columnKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = ComposedModifierKtBridge.materializeModifier(composer, cardModifier)
            // One node factory serves the column, box and row nodes.
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // The property setters fetched here are reused for the nested box and row nodes.
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, columnModifier, setModifier)

            // Image at top
            val iconBoxModifier = BackgroundKtBridge.background(d_2.o(modifier, 64f).clip(f_2.a), AppColors.iconBackground, rectangle)
            // Centers the icon inside its background box.
            val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val boxKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = ComposedModifierKtBridge.materializeModifier(composer, iconBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, boxModifier, setModifier)
            // iconRes is loaded as a painter resource on every composition of the card.
            val icon = PainterResources_androidKtBridge.painterResource(iconRes, composer, 0)
            val iconModifier = modifier.size(Dp(36f))
            val text = title
            BadgeImage.image(icon, text, iconModifier, null, null, 0.0f, null, composer, 384, 120)
            // Closes the icon box, so the spacers and texts after it become direct children of the
            // column.
            composerImpl.endNode()
            SpacerKtBridge.Spacer(modifier.height(Dp(mediumSize)), composer, 0)

            // The heading is white and uses the heading font at 18 sp. The title follows in the
            // primary text color at 16 sp.
            val shareTitle = Strings.translate("Share to Life Reset")
            val headingFont = AppFonts.heading(600, 2, composer, false)
            val titleSize = TextUnitKtBridge.getSp(18)
            val textColor = ColorBridge.getWhite()
            TextKtBridge.Text(shareTitle, null, textColor, titleSize, null, null, headingFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3456, 0, 130994)
            SpacerKtBridge.Spacer(modifier.height(Dp(8f)), composer, 0)

            val bodyFont = AppFonts.body(500, 2, composer, false)
            val bodySize = TextUnitKtBridge.getSp(16)
            TextKtBridge.Text(text, null, AppColors.textPrimary, bodySize, null, null, bodyFont, 0L, null, TextAlignBridge.box(3), 0L, 0, false, 0, 0,
                null, composer, 3456, 0, 130482)
            SpacerKtBridge.Spacer(modifier.height(Dp(4f)), composer, 0)
            // Whole values print without decimals, so 3.0 gives "3". Other values print with one
            // decimal in the default locale, so 2.46 gives "2.5". NaN never equals itself, so it
            // takes the one-decimal branch. So does any value beyond Long range, because toLong
            // saturates and the comparison fails.
            val formattedQuantity = if (quantity == quantity.toLong().toFloat()) {
                quantity.toLong().toString()
            } else {
                "%.1f".format(quantity)
            }
            // Positional placeholders let a translation put the unit before the quantity.
            val quantityText = Strings.translate("Quantity: %1\$s %2\$s", formattedQuantity, unit)
            val quantityFont = AppFonts.body(400, 2, composer, false)
            val quantitySize = TextUnitKtBridge.getSp(14)
            TextKtBridge.Text(quantityText, null, AppColors.textSecondary, quantitySize, null, null, quantityFont, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 3456, 0, 130994)

            SpacerKtBridge.Spacer(modifier.height(Dp(padding)), composer, 0)

            val rowModifier = modifier.fillMaxWidth(1.0f)
            // The buttons sit in a full-width row with 12 dp between them, aligned to the top.
            val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(12f), Alignment.Top, composer, 6)
            val rowKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val rowLocals = composerImpl.currentCompositionLocalMap
            val materializedRow = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, materializedRow, setModifier)
            // With a width of 360, each button gets (360 - 108) / 2 = 126. The 108 matches four 24
            // paddings plus the 12 gap.
            val halfWidth = (width - 108) / 2  // width left for each button after paddings and spacing
            val buttonHeight = 48f
            val cancelText = Strings.translate("Cancel")
            val cancelTextColor = ColorBridge.getBlack()
            val cancelColor = AppColors.cancelButton
            // Cancel uses black text on the cancel color. Confirm below reuses the white heading
            // color on the confirm color.
            AppButton.show(null, cancelText, false, DpBridge.box(halfWidth), buttonHeight, null, null, cancelColor, 0L, 0L, 0.0f,
                cancelTextColor, 600, 16.0f, 0.0f, 0.0f, onCancel, 0.0f, false, false, null, 0.0f, false, 0.0f, null,
                composer, 12607488, 28032, 0, 66948965)
            val confirmText = Strings.translate("Confirm")
            val confirmColor = AppColors.confirmButton
            AppButton.show(null, confirmText, false, DpBridge.box(halfWidth), buttonHeight, null, null, confirmColor, 0L, 0L, 0.0f,
                textColor, 600, 16.0f, 0.0f, 0.0f, onConfirm, 0.0f, false, false, null, 0.0f, false, 0.0f, null,
                composer, 12607488, 28032, 0, 66948965)
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls still open.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
