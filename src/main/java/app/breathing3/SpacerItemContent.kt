package app.breathing3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composes a 40 dp high spacer as a list item.
 */
@Composable
fun LazyItemScope.SpacerItemContent() {
    // Fixed 40 dp vertical gap between list items; nothing from the item scope is used.
    Spacer(
        modifier = Modifier.height(40.dp)
    )
}
