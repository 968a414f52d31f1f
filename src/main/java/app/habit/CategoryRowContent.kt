/*
 * Feeds a lazy row from items: each call takes the list size, two values computed from the list
 * and an item content lambda built from the constructor values, then registers all of them on the
 * receiver in one call.
 */
package app.habit

import app.jobs.e1_2
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * LazyRow content: emits one item per entry of the list, keyed and typed per entry.
 */
class CategoryRowContent(
    val items: List<*>,
    val itemWidth: Float,
    val onItemClick: Function1<*, *>,
    val selectedIndex: Int,
    val rowIndex: Int,
) : Function1<LazyListIntervalContent, Unit> {
    override fun invoke(LazyRow: LazyListIntervalContent): Unit {
        val itemKey = e1_2(29)
        val list = items
        val size = list.size
        val keyByIndex = ad.m0_2(itemKey, 15, list)
        val contentTypeByIndex = be.m_2(17, list)
        val itemContent = n0_2(list, itemWidth, onItemClick, selectedIndex, rowIndex)
        // The item lambda is wrapped as a tracked composable lambda instance under a fixed key
        // before the receiver gets it.
        LazyRow.p(size, keyByIndex, contentTypeByIndex, composableLambdaInstance(802480018, true, itemContent))
        return Unit
    }
}
