/*
 * Serves as a one-argument function that receives a grid or list scope and registers one item per
 * element of items in it. Each branch casts the scope to the kind its type needs, so a mismatched
 * scope throws ClassCastException. It then passes items.size, an ItemTypeLookup and a
 * ListItemContent, both built over the same items list, with isPastMode and hasClaimedRewards
 * passed through unchanged. The type sets both codes: 0 uses 7 and 3, 1 uses 4 and 0, 2 uses 6 and
 * 2, and any other value uses 5 and 1.
 */
package app.season.ui

import composable.ComposableBlock
import grid.GridScope
import keys.ItemTypeLookup
import lists.ListScope
import runtime.MutableValueState

/**
 * Adds one item per list element; types 0 and 2 fill a grid, the others a column.
 */
class ItemBuilderAction(
    val items: List<*>,
    val isPastMode: Boolean,
    val hasClaimedRewards: MutableValueState,
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Types 0 and 2 pass the same block number to ComposableBlock; type 1 and every other type
        // share a second number.
        when (type) {
            0 -> {
                val gridScope = scope as GridScope
                val list = items
                val size = list.size
                val contentType = ItemTypeLookup(7, list)
                val content = ListItemContent(list, isPastMode, hasClaimedRewards, 3)
                gridScope.items(size, null, contentType, ComposableBlock(content, true, -1117249557))
            }
            1 -> {
                val listScope = scope as ListScope
                val list = items
                val size = list.size
                val contentType = ItemTypeLookup(4, list)
                val content = ListItemContent(list, isPastMode, hasClaimedRewards, 0)
                listScope.items(size, null, contentType, ComposableBlock(content, true, 802480018))
            }
            2 -> {
                val gridScope = scope as GridScope
                val list = items
                val size = list.size
                val contentType = ItemTypeLookup(6, list)
                val content = ListItemContent(list, isPastMode, hasClaimedRewards, 2)
                gridScope.items(size, null, contentType, ComposableBlock(content, true, -1117249557))
            }
            else -> {
                val listScope = scope as ListScope
                val list = items
                val size = list.size
                val contentType = ItemTypeLookup(5, list)
                val content = ListItemContent(list, isPastMode, hasClaimedRewards, 1)
                listScope.items(size, null, contentType, ComposableBlock(content, true, 802480018))
            }
        }
        // Unit is returned so the call satisfies the (Any?) -> Any? function type.
        return Unit
    }
}
