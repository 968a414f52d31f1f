package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import app.fonts.FontFamilies

/**
 * A text whose parts between ** markers are shown bold: in [boldColor] and [boldWeight], the rest
 * in [color] and [weight]. Without a font family the app's body font in the part's weight is used.
 * [maxLines] 0 means no limit; [letterSpacing] applies to the whole text.
 */
@Composable
fun MarkdownBoldText(
    text: String,
    fontSize: TextUnit,
    fontFamily: FontFamily?,
    boldFontFamily: FontFamily?,
    textAlign: TextAlign?,
    softWrap: Boolean,
    color: Color,
    boldColor: Color,
    weight: Int,
    boldWeight: Int,
    maxLines: Int,
    lineHeight: TextUnit,
    modifier: Modifier?,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    val annotated = remember(text, color, boldColor, weight, boldWeight, fontFamily, boldFontFamily) {
        buildAnnotatedString {
            // Odd parts of the split lie between a pair of markers.
            text.split("**").forEachIndexed { index, part ->
                val bold = index % 2 == 1
                withStyle(
                    SpanStyle(
                        color = if (bold) boldColor else color,
                        fontWeight = FontWeight(if (bold) boldWeight else weight),
                        fontFamily = (if (bold) boldFontFamily else fontFamily)
                            ?: FontFamilies.loadInstrumentSans(if (bold) boldWeight else weight),
                    )
                ) { append(part) }
            }
        }
    }
    Text(
        annotated,
        modifier ?: Modifier,
        fontSize = fontSize,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        softWrap = softWrap,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    )
}
