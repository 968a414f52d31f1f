/*
 * Cuts the localized text at each "**" marker into pieces that alternate between the plain and
 * bold color, size and weight. Each piece is appended under its own span with a font family from
 * the body or heading set. The outer Text style carries only the base size, decoration, alignment
 * and line height.
 */
package app.ui8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.fonts.AppFonts
import app.strings.LocalizedStrings

// BoldMarkdownText stands here, out of ComposeHelpers.kt (an R8 merge still on the list), so that
// the pages that show it build.

/**
 * Shows the localized [input]; parts wrapped in `**` use the bold size, color and weight.
 */
@Composable
fun BoldMarkdownText(
    input: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    args: List<Any?>? = null,
    boldFontSize: TextUnit? = null,
    useBodyFont: Boolean = false,
    color: Color = Color.White,
    boldColor: Color = Color.White,
    fontWeight: Int = 600,
    boldFontWeight: Int = 800,
    textAlign: TextAlign = TextAlign.Start,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    val text = if (args != null && args.isNotEmpty()) {
        LocalizedStrings.format(input, *args.toTypedArray())
    } else {
        LocalizedStrings.format(input)
    }
    val boldSize = boldFontSize ?: fontSize

    val annotated = buildAnnotatedString {
        val parts = text.split("**")
        // A leading marker yields an empty first piece, so the loop skips it and starts in bold.
        // For example, "**Hi** there" splits into "", "Hi", " there", giving bold "Hi" then plain
        // " there".
        val startsBold = text.startsWith("**") && parts.isNotEmpty() && parts[0].isEmpty()
        var isBold = startsBold
        val startIndex = if (startsBold) 1 else 0
        for (index in startIndex until parts.size) {
            val part = parts[index]
            // An empty piece between adjacent markers flips the state back, so the doubled marker
            // cancels out: "a****b" splits into "a", "", "b", and "b" stays plain.
            if (part.isEmpty()) {
                if (index > startIndex) {
                    isBold = !isBold
                }
            } else {
                val weight = if (isBold) boldFontWeight else fontWeight
                val family = if (useBodyFont) AppFonts.body(weight) else AppFonts.heading(weight)
                // Only body-font spans set a font weight; heading text gets its weight through the
                // family alone.
                val spanWeight = if (useBodyFont) AppFonts.weightOf(weight) else null
                pushStyle(
                    SpanStyle(
                        color = if (isBold) boldColor else color,
                        fontSize = if (isBold) boldSize else fontSize,
                        fontWeight = spanWeight,
                        fontFamily = family
                    )
                )
                append(part)
                pop()
                // Each boundary between pieces is a marker, so the state flips after every piece
                // except the last.
                if (index < parts.size - 1) {
                    isBold = !isBold
                }
            }
        }
    }

    Text(
        text = annotated,
        modifier = modifier,
        style = TextStyle(
            fontSize = fontSize,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight
        )
    )
}
