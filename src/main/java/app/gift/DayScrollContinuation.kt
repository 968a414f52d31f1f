/*
 * Scrolls a LazyListState toward a day index when run as a suspend block. The mode picks how: 0
 * animates to the item before index, 1 jumps unless index is already first, 2 jumps only when
 * index is off screen, and any other value always jumps.
 */
package app.gift

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class DayScrollContinuation(
    val index: Int,
    val mode: Int,
    val scrollState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    /**
     * The two-argument form uses mode 0, so index 0 never scrolls and index 3 animates to item 2.
     */
    constructor(index: Int, scrollState: LazyListState) : this(index, 0, scrollState)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> if (index > 0) {
                scrollState.animateScrollToItem(index - 1)
            }

            1 -> if (scrollState.firstVisibleItemIndex != index) {
                scrollState.scrollToItem(index, 0)
            }

            2 -> {
                // Scroll only when the index lies outside the visible range
                val firstVisible = scrollState.firstVisibleItemIndex
                val lastItem = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()
                // With no laid-out items, the visible range shrinks to firstVisible alone.
                val lastVisible = lastItem?.index ?: firstVisible
                if (firstVisible > index || index > lastVisible) {
                    scrollState.scrollToItem(index, 0)
                }
            }

            else -> scrollState.scrollToItem(index, 0)
        }
    }
}
