/*
 * Holds two behaviours chosen by the constructor, which differ only in parameter order; both work
 * on ScreenState. Kind 0 toggles the dropdown. It closes the dropdown when the same anchor is
 * tapped while it is open. Otherwise, it loads the items, query and anchor into the state and
 * opens it. Kind 1 reads books from source, the filter from selection, the category from
 * state.currentQuery() and learning records from items. It returns the visible books as a list of
 * CategoryGroup, one per category.
 */
package app.viewstate

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.learningRecord.LearningRecord
import app.coroutine.CategoryGroup

/**
 * Shared lambda body: kind 0 toggles the category dropdown at the given anchor,
 * kind 1 builds the book groups shown for the current filter and category.
 */
class BookCategoryLambda : () -> Any {
    /**
     * 0 toggles the dropdown; any other value builds the groups.
     */
    val kind: Int
    val state: ScreenState
    /**
     * Kind 0: category names; kind 1: LearningRecord objects, each cast without a check.
     */
    val items: List<Any?>
    /**
     * Kind 0: must hold the anchor Rect; kind 1: must hold a list of LearningBook.
     */
    val source: MutableState<*>
    /**
     * Kind 0: the query to preselect; kind 1: the filter name.
     */
    val selection: MutableState<String>

    constructor(
        state: ScreenState,
        items: List<Any?>,
        source: MutableState<*>,
        selection: MutableState<String>
    ) {
        this.kind = 0
        this.state = state
        this.items = items
        this.source = source
        this.selection = selection
    }

    constructor(
        items: List<Any?>,
        state: ScreenState,
        source: MutableState<*>,
        selection: MutableState<String>
    ) {
        this.kind = 1
        this.items = items
        this.state = state
        this.source = source
        this.selection = selection
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val value = state
                val anchorState = value.anchorBounds
                // A second tap on the same anchor closes the open dropdown
                if (value.enabled.value && anchorState.value == source.value) {
                    state.setEnabled(false)
                } else {
                    val newAnchor = source.value as Rect
                    val newQuery = selection.value
                    // Items, query and anchor are written before enabling, so the dropdown opens
                    // with the new data.
                    value.items.value = items as List<String>
                    value.query.value = newQuery
                    anchorState.value = newAnchor
                    state.setEnabled(true)
                }
                return Unit
            }
            else -> {
                val books = source.value as List<LearningBook>
                val filter = selection.value
                val category = state.currentQuery()

                // Ids of books whose learning record is completed
                val completedBookIds = items
                    .filter { item ->
                        val record = item as LearningRecord
                        // Only records of type book with a completion date count as done; all
                        // other records are ignored.
                        record.type == "book" && record.completeDate != null
                    }
                    .map { (it as LearningRecord).id }
                    .toSet()

                val visibleBooks = books.filter { book ->
                    val done = book.id in completedBookIds
                    // A null or empty category matches every book. For example, filter "done" with
                    // no category keeps every completed book, and an unknown filter keeps all
                    // books that match the category.
                    if (category.isNullOrEmpty() || book.category == category) {
                        when (filter) {
                            "recommended" -> !done
                            "done" -> done
                            else -> true
                        }
                    } else {
                        false
                    }
                }

                // Books without a category are grouped under "Other"
                val booksByCategory = visibleBooks.groupBy { it.category.ifEmpty { "Other" } }

                // Groups follow the order of each category's first visible book, and books keep
                // their list order inside a group.
                return visibleBooks
                    .map { it.category.ifEmpty { "Other" } }
                    .distinct()
                    .mapNotNull { name -> booksByCategory[name]?.let { CategoryGroup(name, it) } }
            }
        }
    }
}
