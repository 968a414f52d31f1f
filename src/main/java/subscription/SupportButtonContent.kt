/*
 * Renders the text of one of two buttons, chosen by kind. Kind 0 draws a white "×" glyph sized 24
 * through the current LocalDensity. Any other kind draws the localized "Contact Support" label in
 * the secondary theme color, regular weight, with vertical padding. Both branches skip
 * recomposition when nothing changed and the composer allows skipping. The two companion instances
 * cover the two kinds in use.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package subscription

import app.fonts.AppFonts
import app.theme.ThemeColors
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import app.strings.LocalizedStrings
import androidx.compose.ui.Modifier
import libbridge.TextKtBridge
import libbridge.PaddingKtBridge
import libbridge.DensityBridge
import androidx.compose.ui.platform.LocalDensity

class SupportButtonContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Only 0 selects the close glyph, so any other value, such as 5, renders the Contact
        // Support label.
        when (kind) {
            0 -> {
                // Nothing changed and the composer allows skipping: reuse the previous content
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The glyph gets no font family, so the default font applies.
                    TextKtBridge.Text(
                        "\u00D7", null, Color.White.value.toLong(), DensityBridge.toSp(composer.consume(LocalDensity), 24f), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131058,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = LocalizedStrings.format("Contact Support")
                    val fontFamily = AppFonts.forWeight(400, 2, composer, false)
                    val fontSize = DensityBridge.toSp(composer.consume(LocalDensity), 16f)
                    // The theme color's packed bits are passed as a raw Long.
                    val color = ThemeColors.textSecondary.value.toLong()
                    TextKtBridge.Text(
                        text,
                        PaddingKtBridge.padding(Modifier, 0.0f, 8f, 1),
                        color, fontSize, null, null, fontFamily,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 130992,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Both instances are stateless apart from kind, so they are shared rather than recreated.
     */
    companion object {
        @JvmField
        val CLOSE_BUTTON: SupportButtonContent = SupportButtonContent(0)

        @JvmField
        val CONTACT_SUPPORT_BUTTON: SupportButtonContent = SupportButtonContent(1)
    }
}
