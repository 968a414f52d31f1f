/*
 * Shows one entry of items, picked by the animated target index, as centered 13 sp text followed
 * by an ellipsis.
 */
package app.progress4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
/**
 * Shows the item at [targetState], clamped to the list bounds, followed by an ellipsis.
 */
@Composable
fun AnimatedContentScope.AnimatedTextContent(
    items: List<String>,
    textColor: Color,
    targetState: Int,
) {
    // For an empty list, lastIndex is -1, and coerceAtLeast lifts the upper bound to 0 so coerceIn
    // doesn't throw. With 3 items, targetState 5 shows items[2].
    val index = targetState.coerceIn(0, (items.lastIndex).coerceAtLeast(0))
    // The emptiness check prevents indexing an empty list; an empty string is shown instead.
    Text(
        text = if (items.isNotEmpty()) items[index] + "\u2026" else "",
        style = TextStyle(
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily(500),
            textAlign = TextAlign.Center,
        ),
    )
}
