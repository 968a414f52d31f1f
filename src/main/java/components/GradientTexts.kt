package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies

/**
 * Display text filled with a horizontal gradient of [colors]; size, weight and letter spacing are
 * given as plain numbers (sp, font weight, sp).
 */
@Composable
fun GradientText(
    text: String,
    colors: List<Color>,
    fontSize: Int,
    fontWeight: Int,
    modifier: Modifier = Modifier,
    letterSpacing: Int = 0,
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            brush = Brush.horizontalGradient(colors),
            fontSize = fontSize.sp,
            fontWeight = FontWeight(fontWeight),
            fontFamily = FontFamilies.loadSohne(fontWeight),
            letterSpacing = letterSpacing.sp,
            textAlign = TextAlign.Center,
        ),
    )
}
