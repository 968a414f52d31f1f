package dayitem

import androidx.compose.foundation.layout.d_2

import c2.f_2

import i3.c_2
import i3.p_2

import images.BadgeImage

import kotlin.jvm.functions.Function2

import localization.Strings

import p3.l0_2
import p3.t_2

import app.coroutines.tasks.a6

import theme.AppColors

import typography.AppFonts

import u1.g_2
import u1.j1_2
import u1.m_2
import u1.q_2
import u1.u_2

import w2.Composer
import w2.ComposerImpl

import widgets.AppButton

/**
 * Confirmation card for sharing: icon, heading, the title, a quantity line, then Cancel and
 * Confirm side by side, each button running only its own callback.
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

    override fun invoke(composer: Composer, p1: Int) {
        // When the low two bits of p1 equal 2 and F() is true, only W() runs and none of the card
        // is built.
        if ((p1 and 3) == 2 && (composer as ComposerImpl).F()) {
            (composer as ComposerImpl).W()
        } else {
            val padding = 24f
            val modifier = p_2.a
            val fillWidth = d_2.f(androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2), 1.0f)
            val mediumSize = 16f
            val clipped = vo.a_2.s0(fillWidth, f_2.b(mediumSize))
            val surfaceColor = AppColors.surface
            val rectangle = l0_2.a
            val cardModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.b(clipped, surfaceColor, rectangle),
                padding
            )
            val horizontalAlignment = c_2.s0
            val columnPolicy = u_2.a(m_2.c, horizontalAlignment, composer, 48)
            val composerImpl = composer as ComposerImpl
            val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val columnLocals = composerImpl.m()
            val columnModifier = i3.a_2.c(cardModifier, composer)
            val nodeFactory = h4.j.b
            // Every h0() here is paired with a later q(true): the icon box closes right after the
            // image, and the button row and then the column close at the very end.
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = h4.j.g
            w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
            val setLocals = h4.j.f
            w2.b_2.E(columnLocals, setLocals, composer)
            val setKeyHash = h4.j.j
            // The key hash is passed on only when S is set or Q() differs from it, so an unchanged
            // hash is not written again.
            if (composerImpl.S || composerImpl.Q() != columnKeyHash) {
                jn.d_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = h4.j.d
            w2.b_2.E(columnModifier, setModifier, composer)

            // Image at top
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                vo.a_2.s0(d_2.o(modifier, 64f), f_2.a),
                AppColors.iconBackground,
                rectangle
            )
            val boxPolicy = q_2.d(c_2.Z, false)
            val boxKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val boxLocals = composerImpl.m()
            val boxModifier = i3.a_2.c(iconBoxModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(boxPolicy, setMeasurePolicy, composer)
            w2.b_2.E(boxLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                jn.d_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            w2.b_2.E(boxModifier, setModifier, composer)
            val icon = rm.b_2.F0(iconRes, composer, 0)
            val iconModifier = d_2.o(modifier, 36f)
            // The same title is both the image description and the body text under the heading.
            val text = title
            BadgeImage.image(icon, text, iconModifier, null, null, 0.0f, null, composer, 384, 120)
            composerImpl.q(true)
            g_2.d(d_2.h(modifier, mediumSize), composer)

            val shareTitle = Strings.translate("Share to Life Reset")
            val headingFont = AppFonts.heading(600, 2, composer, false)
            val titleSize = rm.b_2.C0(18)
            val textColor = t_2.f
            a6.b(shareTitle, null, textColor, titleSize, null, null, headingFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3456, 0, 130994)
            g_2.d(d_2.h(modifier, 8f), composer)

            val bodyFont = AppFonts.body(500, 2, composer, false)
            val bodySize = rm.b_2.C0(16)
            a6.b(text, null, AppColors.textPrimary, bodySize, null, null, bodyFont, 0L, null, d5.k_2(3), 0L, 0, false, 0, 0,
                null, composer, 3456, 0, 130482)
            g_2.d(d_2.h(modifier, 4f), composer)
            // Whole numbers drop the decimals and anything else keeps one: 3.0 shows as "3" and
            // 2.5 as "2.5". "%.1f" uses the default locale, so the separator may be a comma. NaN
            // and values past the Long range take the "%.1f" branch.
            val formattedQuantity = if (quantity == quantity.toLong().toFloat()) {
                quantity.toLong().toString()
            } else {
                "%.1f".format(quantity)
            }
            // Positional placeholders let a translation reorder the quantity and the unit.
            val quantityText = Strings.translate("Quantity: %1\$s %2\$s", formattedQuantity, unit)
            val quantityFont = AppFonts.body(400, 2, composer, false)
            val quantitySize = rm.b_2.C0(14)
            a6.b(quantityText, null, AppColors.textSecondary, quantitySize, null, null, quantityFont, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 3456, 0, 130994)

            g_2.d(d_2.h(modifier, padding), composer)

            val rowModifier = d_2.f(modifier, 1.0f)
            val rowPolicy = j1_2.a(m_2.i(12f), c_2.o0, composer, 6)
            val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val rowLocals = composerImpl.m()
            val materializedRow = i3.a_2.c(rowModifier, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(rowLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.Q() != rowKeyHash) {
                jn.d_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            w2.b_2.E(materializedRow, setModifier, composer)
            // 108 is the two 24 paddings on each side plus the 12 spacing between buttons, so
            // width 360 gives (360 - 108) / 2 = 126 per button. A width under 108 makes it
            // negative.
            val halfWidth = (width - 108) / 2  // width left for each button after paddings and spacing
            val buttonHeight = 48f
            val cancelText = Strings.translate("Cancel")
            val cancelTextColor = t_2.b
            val cancelColor = AppColors.cancelButton
            AppButton.show(null, cancelText, false, e5.f_2(halfWidth), buttonHeight, null, null, cancelColor, 0L, 0L, 0.0f,
                cancelTextColor, 600, 16.0f, 0.0f, 0.0f, onCancel, 0.0f, false, false, null, 0.0f, false, 0.0f, null,
                composer, 12607488, 28032, 0, 66948965)
            val confirmText = Strings.translate("Confirm")
            val confirmColor = AppColors.confirmButton
            // Confirm reuses the heading's text colour, while Cancel uses its own.
            AppButton.show(null, confirmText, false, e5.f_2(halfWidth), buttonHeight, null, null, confirmColor, 0L, 0L, 0.0f,
                textColor, 600, 16.0f, 0.0f, 0.0f, onConfirm, 0.0f, false, false, null, 0.0f, false, 0.0f, null,
                composer, 12607488, 28032, 0, 66948965)
            // The first call closes the button row and this one closes the column, in reverse
            // order of opening.
            composerImpl.q(true)
            composerImpl.q(true)
        }
    }
}
