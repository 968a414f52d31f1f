/*
 * Supplies the body of a lazy grid as a function object that callers invoke with the grid scope.
 * The kind value picks between two ways of emitting the items list. Kind 0 emits one entry per
 * index through IconItemContent. Any other kind passes key, content-type and item-content objects,
 * each built from the same list, to the scope's items call.
 */
package app.season.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.animation2.ConverterKind
import app.cards.GridItemCallback
import app.compose.draw.LambdaDispatcher
import app.layout.FourthSpec

class GridContentLambda(
    private val items: ArrayList<Any?>,
    private val keyPrefix: String,
    private val itemContent: (Any?) -> Unit,
    private val kind: Int
) : (LazyGridScope) -> Unit {

    override fun invoke(state: LazyGridScope) {
        when (kind) {
            0 -> {
                val count = items.size
                // Kind 0 requires every element to be a String, because the list is cast to
                // List<String> without a check.
                @Suppress("UNCHECKED_CAST")
                state.items(count) { index -> IconItemContent(items as List<String>, index, keyPrefix, itemContent) }
            }
            else -> {
                val columns = ConverterKind(17)
                val count = items.size
                val key = LambdaDispatcher(columns, 1, items)
                val contentType = FourthSpec(4, items)
                // This local itemContent shadows the constructor parameter of the same name, and
                // that parameter is passed into it.
                val itemContent = GridItemCallback(items, keyPrefix, itemContent, 2)
                state.items(count, key = key, contentType = contentType, itemContent = itemContent)
            }
        }
    }
}
