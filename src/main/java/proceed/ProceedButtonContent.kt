/*
 * Draws the proceed button as content for an animated visibility scope. Each call builds a bold,
 * centred white label style and a rounded, accent-coloured clickable modifier, then emits the
 * label through TextKtBridge with the caller's Composer. A tap only sets two shared states;
 * whatever follows from them happens outside this class.
 */
package proceed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import app.theme.packed.AppColors
import io.sentry.config.dpToSp
import libbridge.TextKtBridge

/**
 * The survey intro's proceed button, 40 dp narrower than the screen: a tap fades the intro out and
 * hides its content, after which the intro proceeds (survey.ProceedEffect).
 */
class ProceedButtonContent(
    private val screenWidth: Float,
    private val contentHidden: MutableState<Any?>,
    private val fadingOut: MutableState<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The scope is not used, and changed is not passed on; the text is emitted with changed flags
     * of 0.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The style is rebuilt, and the font loaded, on every invocation.
        val style = TextStyle(
            color = Color.White,
            fontSize = dpToSp(16),
            fontFamily = AppFonts.loadBodyFont(700, 2, false),
            textAlign = TextAlign.Center,
        )
        // Clipping before the background keeps the accent inside the 26 dp corners. Putting the
        // padding after clickable makes the padded area tappable too.
        val button = Modifier
            .width((screenWidth - 40).dp)
            .clip(RoundedCornerShape(26.dp))
            .background(Color(AppColors.accent.toULong()))
            .clickable {
                // Both states are only ever set to true here; nothing in this class resets them.
                fadingOut.value = true
                contentHidden.value = true
            }
            .padding(vertical = 16.dp)
        // Mask 0xFFFC sets bits 2 to 15, so color through onTextLayout take the library defaults.
        // Text, modifier and style (bit 16, left clear) are used as passed.
        TextKtBridge.Text(
            LocalizedStrings.format("I'm ready"), button, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 0, 0, 0xFFFC,
        )
    }
}
