package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The card a book cover sits in: width wide and half again as tall (a book's 2:3), rounded, on
 * the shelf's light or dark card colour; the content fills it.
 */
@Composable
fun HabitProgressCard(width: Dp, dark: Boolean = false, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .width(width)
            .height(width * 1.5f)
            .clip(RoundedCornerShape(3.dp))
            .background(if (dark) Color(0xFF1C1915) else Color(0xFFE8DFCC)),
    ) {
        content()
    }
}
