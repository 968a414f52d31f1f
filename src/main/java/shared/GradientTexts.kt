package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import gradient.GradientAnchor
import io.sentry.config.dpToSp
import libbridge.TextKtBridge

/** Titles painted with a colour gradient, emitted into the caller's composition. */
object GradientTexts {
    /**
     * [text] (formatted with [formatArgs] when there are any) in [colors] running from [start] to
     * [end], at [fontSize] dp and [fontWeight] in the display font unless [fontFamily] is given;
     * [maxLines] 0 means no limit, [textAlign] null centres it.
     */
    @JvmStatic
    fun gradientText(
        text: String, colors: List<Color>, fontSize: Float, fontWeight: Int, modifier: Modifier,
        fontFamily: FontFamily?, letterSpacing: Float, maxLines: Int, textAlign: TextAlign?,
        start: GradientAnchor, end: GradientAnchor, formatArgs: Array<Any>,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val shown = if (formatArgs.isEmpty()) text else text.format(*formatArgs)
        val brush = when {
            colors.size < 2 || start == end -> Brush.verticalGradient(listOf(colors.first(), colors.first()))
            start == GradientAnchor.Top -> Brush.verticalGradient(colors)
            else -> Brush.verticalGradient(colors.reversed())
        }
        val style = TextStyle(
            brush = brush,
            fontSize = dpToSp(fontSize),
            fontWeight = FontWeight(fontWeight),
            fontFamily = fontFamily ?: AppFonts.loadDisplayFont(fontWeight, 2, false),
            letterSpacing = letterSpacing.sp,
            textAlign = textAlign ?: TextAlign.Center,
        )
        // Every Text parameter but the text, modifier, maxLines and style keeps its default.
        val defaults = (0xFFFC and (1 shl 13).inv()) or (if (maxLines > 0) 0 else 1 shl 13)
        TextKtBridge.Text(
            shown, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, maxLines, 0, null, style,
            composer, 0, 0, defaults,
        )
    }
}
