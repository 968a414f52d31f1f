package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts

/**
 * [text] with the runs between `**` markers in [boldColor] and [boldFontWeight], the rest in
 * [color] and [fontWeight], in the app's body font; [centered] centres the lines, [letterSpacing]
 * is in sp. Drawn by [MarkdownBoldText].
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
    MarkdownBoldText(
        text, fontSize, AppFonts.sohneFamily(fontWeight), AppFonts.sohneFamily(boldFontWeight),
        if (centered) TextAlign.Center else TextAlign.Start, true, color, boldColor,
        fontWeight, boldFontWeight, 0, TextUnit.Unspecified, modifier, letterSpacing.sp,
    )
}
