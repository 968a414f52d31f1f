/*
 * Draws the open category dropdown as an overlay: a full-screen transparent layer that closes it
 * when tapped, and a bordered white column of rows placed under the anchor stored in ScreenState.
 * ArcSpinnerDrawLambda in kind 0 computes the position from state.anchorBounds plus the dp offsets
 * passed in. The rows come from state.items, which BookCategoryLambda fills when it opens the
 * dropdown. Picking a row writes state.query and then closes the dropdown through
 * state.setEnabled.
 */
package app.viewstate

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun AnimatedVisibilityScope.AnimatedBookListContent(
    state: ScreenState,
    width: Dp,
    density: Density,
    offsetX: Dp,
    offsetY: Dp
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Transparent full-screen layer; tapping outside the dropdown closes it
        val dismiss = remember(state) { { state.setEnabled(false) } }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .clickable(onClick = dismiss)
        )

        // The anchor is read each time the offset lambda runs, so a moved anchor is followed
        // without rebuilding it; offsetX and offsetY are not keys, so changed values take effect
        // only once state or density changes.
        @Suppress("UNCHECKED_CAST")
        val placeBelowAnchor = remember(state, density) {
            // offsetX and offsetY become the x and y dp offsets from the anchor's left and
            // bottom.
            ArcSpinnerDrawLambda(state, density, offsetX.value, offsetY.value)
        } as Density.() -> IntOffset
        // The fixed width bounds the column; the dp width is also passed to every row.
        Box(
            modifier = Modifier
                .width(width)
                .offset(placeBelowAnchor)
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .clip(RoundedCornerShape(6.dp))
                    .border(3.dp, AppColors.Border, RoundedCornerShape(6.dp))
            ) {
                // Kind 0 of BookCategoryLambda fills the items with the category names.
                @Suppress("UNCHECKED_CAST")
                for (item in state.items.value as List<String>) {
                    // Both flags compare against the current query, so with an empty query no row
                    // is selected and noneChosen is true for every row.
                    val selected = state.currentQuery() == item
                    val noneChosen = state.currentQuery().isEmpty()
                    // Keyed by state and item, so each row keeps a stable click handler.
                    val onClick = remember(state, item) {
                        {
                            // The query is written before the dropdown is closed, so the chosen
                            // category is already set when it disappears.
                            state.query.value = item
                            state.setEnabled(false)
                        }
                    }
                    CategoryDropdownRow(item, selected, noneChosen, width, onClick)
                }
            }
        }
    }
}
