package app.ui.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * A vertical wheel of [count] rows of [itemHeight] dp on [state]. The list is padded so that its
 * first visible row stands in the middle of the wheel: the first visible index is the selection
 * (TimerSetupScreen reads it so), and a fling snaps onto a row. [onSelected] hears each row the
 * wheel settles on; with [looping] the rows repeat without end ([content] then gets the index
 * modulo [count]); a [selectionColor] draws a band behind the middle row.
 */
@Composable
fun WheelPicker(
    modifier: Modifier,
    count: Int,
    state: LazyListState,
    itemHeight: Int,
    looping: Boolean,
    onSelected: (Int) -> Unit,
    selectionColor: Color?,
    content: @Composable (Int) -> Unit,
) {
    LaunchedEffect(state, count) {
        snapshotFlow { state.isScrollInProgress to state.firstVisibleItemIndex }
            .filter { !it.first && count > 0 }
            .distinctUntilChanged()
            .collect { onSelected(it.second % count) }
    }
    BoxWithConstraints(modifier) {
        val rowHeight = itemHeight.dp
        val edge = ((maxHeight - rowHeight) / 2).coerceAtLeast(0.dp)
        if (selectionColor != null) {
            Box(
                Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .height(rowHeight)
                    .background(selectionColor)
            )
        }
        LazyColumn(
            state = state,
            modifier = Modifier.fillMaxWidth().height(maxHeight),
            contentPadding = PaddingValues(vertical = edge),
            flingBehavior = rememberSnapFlingBehavior(state),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(if (looping && count > 0) Int.MAX_VALUE else count) { index ->
                Box(Modifier.height(rowHeight).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    content(index % count)
                }
            }
        }
    }
}
