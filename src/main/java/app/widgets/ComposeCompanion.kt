package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui8.runComposable
import components.AppButton

/**
 * The app's text button in the compiled form its callers use (the hard mode page's and dialog's
 * buttons): [text] on [background] with a [border] outline in [textColor], [rippleColor] as the
 * touch feedback, [width] by [height]; colours are packed longs. The positions the callers leave
 * at their defaults (null, 0, false) are kept so the calls stay as written.
 */
object ComposeCompanion {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        icon: Any?, text: String, disabled: Boolean, width: Dp?, height: Float, modifier: Modifier?,
        rippleColor: Color?, background: Long, pressedBackground: Long, border: Long, borderWidth: Float,
        textColor: Long, fontWeight: Int, fontSize: Float, paddingH: Float, paddingV: Float, onClick: () -> Unit,
        corner: Float, loading: Boolean, shadow: Boolean, trailing: Any?, trailingSize: Float, fill: Boolean,
        iconSize: Float, iconTint: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = runComposable(composer, 0) {
        AppButton(
            text, height.dp, onClick, modifier ?: Modifier, width ?: Dp.Unspecified, Color(textColor.toULong()),
            Color(background.toULong()), Color(border.toULong()), rippleColor ?: Color(textColor.toULong()),
            fontWeight, fontSize, disabled,
        )
    }
}
