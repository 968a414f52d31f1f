package app.graphics

import androidx.compose.ui.graphics.Color
import app.cyvaro.ui.Palette

/**
 * Colours as packed longs (Color.value) for code that passes colours as longs: a few palette
 * colours and the alpha helper.
 */
object ColorValues {
    @JvmField val foreground: Long = Palette.ink.value.toLong()
    @JvmField val accent: Long = Palette.accent.value.toLong()
    @JvmField val neutral: Long = Palette.subtle.value.toLong()

    /** The packed colour with its alpha replaced; red, green and blue are kept. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
