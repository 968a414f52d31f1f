package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies
import app.theme.ThemeColors

/**
 * Dev panel and debug menu pieces. Their callers, Java and hand-compiled Kotlin alike, pass the
 * Composer, the changed flags and the defaults mask themselves.
 */
object ComposeHelpers {

    /**
     * One dev panel action: a rounded chip with [label] that runs [onClick]. Bit 1 of [defaults]
     * leaves [enabled] at its default, true; a disabled chip is faded and ignores taps.
     */
    @JvmStatic
    fun ActionChip(label: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val active = if (defaults and 2 != 0) true else enabled
        runComposable(composer, changed) {
            val shape = RoundedCornerShape(8.dp)
            Text(
                label,
                Modifier
                    .alpha(if (active) 1f else 0.5f)
                    .background(ThemeColors.surface, shape)
                    .border(1.dp, ThemeColors.mutedForeground, shape)
                    .clickable(enabled = active, onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = ThemeColors.foreground,
                fontSize = 13.sp,
                fontFamily = FontFamilies.loadInstrumentSans(600),
            )
        }
    }
}
