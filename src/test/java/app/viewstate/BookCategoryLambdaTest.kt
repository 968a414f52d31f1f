/*
 * Builds the library's category groups from three books and two records by invoking
 * BookCategoryLambda with fixed book and filter states. It then checks what each filter gives.
 * Under recommended, b1 is left out because its record has a completion time, and b3 stays because
 * its record holds only progress. Under done, b1 is kept alone.
 */
package app.viewstate

import androidx.compose.runtime.mutableStateOf
import app.coroutine.CategoryGroup
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.learningRecord.LearningRecord
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The learning library's grouping (kind 1): the done/recommended filter and the "Other" bucket. */
class BookCategoryLambdaTest {
    /**
     * Only the id and the category vary; every other constructor field is the same for each book.
     */
    private fun book(id: String, category: String) =
        LearningBook(id, "book", id, "a", "", "2020", 4.0, 1, 10.0, category, "", emptyList(), emptyList())

    private val books = listOf(book("b1", "Focus"), book("b2", ""), book("b3", "Focus"))
    private val records = listOf<Any?>(
        LearningRecord("b1", "book", LocalDateTime(2026, 1, 2, 3, 4)),
        // Started but not finished: stays recommended.
        LearningRecord("b3", "book", null, 0.5),
    )

    private fun groups(filter: String): List<CategoryGroup> {
        @Suppress("UNCHECKED_CAST")
        return BookCategoryLambda(records, ScreenState(), mutableStateOf(books), mutableStateOf(filter))() as List<CategoryGroup>
    }

    @Test
    fun recommendedLeavesOutFinishedBooksAndGroupsUncategorisedUnderOther() {
        val groups = groups("recommended")
        // b2's empty category lands in the Other group, which is expected ahead of Focus.
        assertEquals(listOf("Other", "Focus"), groups.map { it.category })
        assertEquals(listOf("b3"), groups.last().books.map { it.id })
    }

    @Test
    fun doneKeepsOnlyBooksWithACompletedRecord() {
        assertEquals(listOf(CategoryGroup("Focus", listOf(books[0]))), groups("done"))
    }
}
