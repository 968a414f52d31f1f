/*
 * Holds default sizes for a day item grid cell and its swipe actions.
 */
package app.goal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DayItemGridConstants(
    val height: Dp = 180.dp,
    val width: Dp? = null,
    val cornerRadius: Dp = 12.dp,
    val swipeActionWidth: Dp = 160.dp,
    val swipeThreshold: Dp = 75.dp
)
