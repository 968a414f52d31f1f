/*
 * Renders body text of at most three lines in the palette's text colour, with slightly negative
 * letter spacing. The receiver means it can only be called from inside an AnimatedContent content
 * block.
 */
package app.streak

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.cyvaro.ui.Palette as ColorPalette
@Composable
fun AnimatedContentScope.AnimatedTextContent(
    text: String
) {
    val fontFamily = FontFamilies.rememberFontFamily(600, 2, false)
    val textSize = 13.5.sp
    val letterSpacing = (-0.25).sp
    Text(
        text = text,
        color = ColorPalette.textColor,
        fontSize = textSize,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        lineHeight = 19.5.sp,
        maxLines = 3
    )
}
