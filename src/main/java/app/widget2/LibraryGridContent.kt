/*
 * Acts as a function object that fills a LazyGridScope with one item per entry, each drawn by
 * ItemListLambda. The two public constructors choose the mode by setting kind, to 1 for an
 * ArrayList of GridEntry and to 0 for any list. Note that their isPlaying and currentIndex
 * parameters come in opposite orders.
 */
package app.widget2

import androidx.compose.foundation.lazy.grid.LazyGridScope

import app.schedule.LambdaDispatcher
import app.schedule.IndexedListGetter
import app.schedule.ui.ListIndexAccessor
import app.settings.SwitchLambda

internal class LibraryGridContent private constructor(
    private val kind: Int,
    private val entries: List<*>,
    private val isPlaying: Boolean,
    private val currentIndex: Float
) : (LazyGridScope) -> Unit {

    constructor(
        entries: ArrayList<PlayerState.GridEntry>,
        isPlaying: Boolean,
        currentIndex: Float
    ) : this(1, entries, isPlaying, currentIndex)

    constructor(
        entries: List<*>,
        currentIndex: Float,
        isPlaying: Boolean
    ) : this(0, entries, isPlaying, currentIndex)

    /**
     * Kind 0 gives the grid explicit item keys and a content type built from the list. Kind 1
     * passes a null key, so Compose keys its items by position.
     */
    override fun invoke(listScope: LazyGridScope) {
        when (kind) {
            0 -> {
                val items = entries
                listScope.items(
                    count = items.size,
                    key = LambdaDispatcher(SwitchLambda(24), 11, items),
                    contentType = ListIndexAccessor(13, items),
                    itemContent = ItemListLambda(items, currentIndex, isPlaying)
                )
            }
            else -> {
                // This cast holds because kind 1 is only set by the constructor that takes an
                // ArrayList.
                val items = entries as ArrayList<*>
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = IndexedListGetter(4, items),
                    itemContent = ItemListLambda(items, isPlaying, currentIndex)
                )
            }
        }
    }
}
