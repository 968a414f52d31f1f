package components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.fonts.AppFonts
import gradient.GradientAnchor
import io.sentry.config.dpToSp

/** Where [anchor] lies in the text's box; Infinity stands for the box's far edge. */
private fun anchorOffset(anchor: GradientAnchor): Offset = when (anchor) {
    GradientAnchor.Top -> Offset(0f, 0f)
    GradientAnchor.Bottom -> Offset(0f, Float.POSITIVE_INFINITY)
    GradientAnchor.BottomLeading -> Offset(0f, Float.POSITIVE_INFINITY)
    GradientAnchor.TopTrailing -> Offset(Float.POSITIVE_INFINITY, 0f)
}

/**
 * A title in the display font (centred unless [textAlign] says otherwise), painted with [colors]
 * running from [start] to [end]; [fontSize] is in dp (the font scale is divided out, as dpToSp
 * does).
 */
@Composable
fun GradientText(
    text: String,
    colors: List<Color>,
    fontSize: Float,
    fontWeight: Int,
    modifier: Modifier = Modifier,
    start: GradientAnchor = GradientAnchor.Top,
    end: GradientAnchor = GradientAnchor.Bottom,
    textAlign: TextAlign = TextAlign.Center,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    val brush = if (colors.size < 2) Brush.linearGradient(listOf(colors.first(), colors.first()))
    else Brush.linearGradient(colors, anchorOffset(start), anchorOffset(end))
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            brush = brush,
            fontSize = dpToSp(fontSize),
            fontWeight = FontWeight(fontWeight),
            fontFamily = AppFonts.heading(fontWeight),
            textAlign = textAlign,
            lineHeight = lineHeight,
        ),
    )
}
