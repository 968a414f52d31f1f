@file:JvmName("CategoryDropdownRowKt")

package app.viewstate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One entry of the book catalog's category dropdown (AnimatedBookListContent; its restart lambda
 * is ComposeActionLambda kind 0): the category [text] across the dropdown's [width], bold while it
 * is the chosen category ([selected]); while no category is chosen ([noneChosen]) every entry is
 * drawn at full strength, otherwise the others are dimmed. A tap runs [onClick].
 */
@Composable
@JvmName("CategoryDropdownRow")
fun CategoryDropdownRow(text: String, selected: Boolean, noneChosen: Boolean, width: Dp, onClick: () -> Unit) {
    Text(
        text,
        color = Color.Black.copy(alpha = if (selected || noneChosen) 1f else 0.6f),
        fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .testTag("book-category-$text")
            .width(width)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
    )
}
