/*
 * Shows a button label in a row, coloured and weighted by selection and highlight.
 */
package app.season.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
class LabelButtonContent(
    val buttonText: String,
    val isSelected: Boolean,
    val isHighlighted: Boolean
) {
    @Composable
    fun RowScope.Content() {
        // Selection outranks highlight: both true gives white medium text, highlight alone the
        // accent colour, neither the secondary colour; only selection changes weight.
        Text(
            text = buttonText,
            color = if (isSelected) Color.White else if (isHighlighted) ThemeColors.accent else ThemeColors.textSecondary,
            fontSize = 12.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
        )
    }
}
