package app.gift

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListState

class DayScrollContinuation(
    val index: Int,
    val mode: Int,
    val scrollState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    constructor(index: Int, scrollState: LazyListState) : this(index, 0, scrollState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 targets the item before index, modes 1 and 2 skip the call when index is already
        // in place, and any other mode always calls f.
        when (mode) {
            0 -> if (index > 0) {
                LazyListState.k(scrollState, index - 1)
            }

            1 -> if (scrollState.e.b.k() != index) {
                scrollState.f(index, 0)
            }

            2 -> {
                // Scroll only when the index lies outside the visible range
                val firstVisible = scrollState.e.b.k()
                val lastItem = (scrollState.i().k as List<*>).lastOrNull() as LazyListMeasuredItem?
                val lastVisible = lastItem?.a ?: firstVisible
                if (firstVisible > index || index > lastVisible) {
                    scrollState.f(index, 0)
                }
            }

            else -> scrollState.f(index, 0)
        }
    }
}
