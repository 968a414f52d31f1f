package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts

/**
 * [text] with the runs between `**` markers in [boldColor] and [boldFontWeight], the rest in
 * [color] and [fontWeight]; [centered] centres the lines, [letterSpacing] is in sp.
 */
@Composable
fun MarkdownText(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    centered: Boolean = false,
    color: Color = Color.White,
    boldColor: Color = Color.White,
    fontWeight: Int = 400,
    boldFontWeight: Int = 700,
    letterSpacing: Int = 0,
) {
    val annotated = buildAnnotatedString {
        // Splitting on the markers alternates plain and bold runs: "a **b** c" gives "a ", "b", " c".
        text.split("**").forEachIndexed { index, part ->
            val bold = index % 2 == 1
            withStyle(SpanStyle(color = if (bold) boldColor else color, fontFamily = AppFonts.sohneFamily(if (bold) boldFontWeight else fontWeight))) {
                append(part)
            }
        }
    }
    Text(
        annotated,
        modifier,
        fontSize = fontSize,
        letterSpacing = letterSpacing.sp,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
    )
}
