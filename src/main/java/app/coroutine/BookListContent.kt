/*
 * Fills a lazy container with one entry per element of items. Variant 0 treats the scope as a lazy
 * list builder of book cards, and any other variant treats it as a grid of quote cards. Each call
 * wires a key lambda, a content-type lambda and a BookCardItem with the same variant and list, so
 * index i always draws items[i].
 */
package app.coroutine

import dispatch.LambdaDispatcher
import functions.UnaryFunction
import gridkeys.GridKeyLambda
import lambdas.IndexedItemLambda
import lazygrid.GridScope
import lazylist.LazyListBuilder
import app.schedule.ui.ListIndexAccessor
import androidx.compose.runtime.internal.composableLambdaInstance

// Lazy row of books or lazy grid of quote cards
class BookListContent(
    val items: List<*>,
    val width: Float,
    val height: Float,
    val onClick: UnaryFunction,
    val variant: Int
) : UnaryFunction {

    override fun invoke(scope: Any?): Any? {
        when (variant) {
            0 -> {
                val listScope = scope as LazyListBuilder
                val keyFactory = LambdaDispatcher(4)
                val list = items
                val size = list.size
                val keyLambda = IndexedItemLambda(keyFactory, 12, list)
                val typeLambda = ListIndexAccessor(14, list)
                val itemContent = BookCardItem(list, width, height, onClick, 0)
                // The size is read once per invocation, so changes to the list show up only when
                // this builder runs again.
                listScope.items(size, keyLambda, typeLambda, composableLambdaInstance(802480018, true, itemContent))
            }
            else -> {
                val gridScope = scope as GridScope
                val keySelector = GridKeyLambda(24)
                val typeSelector = GridKeyLambda(25)
                val list = items
                val size = list.size
                val keyLambda = IndexedItemLambda(keySelector, 20, list)
                val typeLambda = IndexedItemLambda(typeSelector, 21, list)
                val itemContent = BookCardItem(list, width, height, onClick, 1)
                gridScope.items(size, keyLambda, typeLambda, composableLambdaInstance(-1117249557, true, itemContent))
            }
        }
        return Unit
    }
}
