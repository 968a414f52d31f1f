/*
 * Checks JourneyRepository against an in-memory AppDatabase. Journal rows are inserted as a batch
 * and looked up by day. The test edits a row's imageId through a copy, lists the current rows, and
 * deletes by id. Each step reads back through the repository, so the order of calls is what the
 * assertions depend on.
 */
package build.designand.cyvaro.data.model.journey

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A day's journal row is found by its day, takes its photo in place and is gone after a delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JourneyRepositoryTest {
    /**
     * allowMainThreadQueries lets any blocking DAO calls run on the test thread that runBlocking
     * uses.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun aDaysEntryIsFoundUpdatedAndDeleted() = runBlocking {
        val journal = JourneyRepository(db.journeyDao())
        journal.insertJourneys(listOf(Journey(text = "first run", mood = "Proud", day = 2), Journey(text = "rest", day = 3)))

        // The !! makes the test fail at once if no row was found for day 2.
        val day2 = journal.getJourneyByDay(2)!!
        // copy keeps the id, so the update changes the stored row in place instead of adding one.
        journal.updateJourney(day2.copy(imageId = "img-1"))
        assertEquals("img-1", journal.getJourneyByDay(2)!!.imageId)
        // Both inserted rows count as current, and they come back in ascending day order.
        assertEquals(listOf(2, 3), journal.getCurrentJourneys().map { it.day })

        // Deletion goes by id, not by day.
        journal.deleteJourney(day2.id)
        assertNull(journal.getJourneyByDay(2))
    }
}
