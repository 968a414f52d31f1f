/*
 * Draws a single-line search row whose text is owned by the caller: each keystroke goes to
 * onValueChange, and the field shows only the value passed back in. The placeholder is a separate
 * Text stacked under the BasicTextField in one Box.
 */
package app.mood2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.emojiTextStyle
import app.theme.TextSizes

/**
 * V6 search field: a magnifier, the query (the placeholder while it is empty) and an optional
 * count at the end. Every edit goes to onValueChange; the caller owns the text.
 */
@Composable
fun SearchFieldV6(
    style: ThemeStyle,
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit,
    trailingText: String? = null,
    modifier: Modifier = Modifier,
) {
    // Colours are always read from the light palette; style is used only for the v6Frame
    // background and border.
    val c = AppTheme.lightColors.current
    Row(
        modifier.fillMaxWidth().v6Frame(style, c.surface).padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("🔍", style = emojiTextStyle(TextSizes.icon))
        // weight(1f) gives this box all the width the icon and trailing count leave, so a longer
        // count narrows the input.
        Box(Modifier.weight(1f)) {
            // Drawn first, so the empty field lies over it; it vanishes once the caller passes a
            // non-empty value.
            if (value.isEmpty()) Text(placeholder, color = c.fg.copy(alpha = .40f), fontSize = 14.sp, maxLines = 1)
            BasicTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = true, textStyle = TextStyle(color = c.fg, fontSize = 14.sp))
        }
        // With null, no Text is emitted, so spacedBy adds no trailing gap.
        if (trailingText != null) Text(trailingText, color = c.fgMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
