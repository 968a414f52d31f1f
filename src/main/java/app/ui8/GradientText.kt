package app.ui8

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import io.sentry.config.dpToSp

/**
 * The gradient title in its full form, as the onboarding pages call it: [colors] run from top to
 * bottom (one colour paints plain), [fontSize] is in dp like components.GradientText's, a null
 * [modifier] is none and a null [fontFamily] is the display font in [fontWeight] (as
 * MarkdownBoldText reads its null families); [letterSpacing] is in sp.
 */
@Composable
fun GradientText(
    text: String,
    colors: List<Color>,
    fontSize: Float,
    fontWeight: Int,
    modifier: Modifier?,
    fontFamily: FontFamily?,
    letterSpacing: Float,
    textAlign: TextAlign,
    lineHeight: TextUnit,
) {
    val brush = Brush.verticalGradient(if (colors.size < 2) listOf(colors.first(), colors.first()) else colors)
    BasicText(
        text = text,
        modifier = modifier ?: Modifier,
        style = TextStyle(
            brush = brush,
            fontSize = dpToSp(fontSize),
            fontWeight = FontWeight(fontWeight),
            fontFamily = fontFamily ?: AppFonts.heading(fontWeight),
            letterSpacing = letterSpacing.sp,
            textAlign = textAlign,
            lineHeight = lineHeight,
        ),
    )
}
