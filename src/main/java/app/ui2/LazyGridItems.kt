/*
 * Supplies grid items as a function object taking LazyGridScope, so an instance can be passed
 * where grid content is expected. The variant picks the cell and its first argument.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

/** Item blocks for the LazyVerticalGrid screens, picked by [variant]. */
class LazyGridItems(private val variant: Int, private val items: List<*>) : (LazyGridScope) -> Unit {

    constructor(items: List<*>) : this(0, items)

    override fun invoke(scope: LazyGridScope) {
        when (variant) {
            // Items are keyed by hashCode, while the other variants identify items by position.
            0 -> scope.items(items, key = { it.hashCode() }) { item -> KeyedGridCell(item) }
            1 -> scope.items(items.size) { index -> GridCell(2, items[index]) }
            2 -> scope.items(items.size) { index -> GridCell(1, items[index]) }
            3 -> scope.items(items.size) { index -> GridCell(0, items[index]) }
            else -> scope.items(items) { item -> GridCell(3, item) }
        }
    }
}
