/*
 * Seeds the day-zero task list into an in-memory Room database twice, for signup hours 19 and 21.
 * It checks that the hour picks the third task and that the second seed replaces the first instead
 * of adding to it.
 */
package app.progress

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Day0TaskManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun reseedingDayZeroReplacesTheTasksAndPicksTheTaskForTheSignupHour() = runBlocking<Unit> {
        // allowMainThreadQueries lets Room run its queries on the test thread inside runBlocking.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = DayItemRepository(db.dayItemDao())

        // At hour 19 the third task is pushup.
        val evening = Day0TaskManager.seedDay0Tasks(repository, 19)
        assertEquals(listOf("deep-breathe", "meditate", "pushup"), evening.map { it.key })

        // At hour 21 that task becomes read, and the pushup from the first seed must be gone.
        Day0TaskManager.seedDay0Tasks(repository, 21)
        val stored = repository.getDayItemsByDay(0)
        assertEquals(setOf("deep-breathe", "meditate", "read"), stored.map { it.key }.toSet())
        // Three rows rather than six, so reseeding removes day 0's earlier items.
        assertEquals(3, stored.size)
        assertEquals(5f, stored.first { it.key == "read" }.quantity)
        db.close()
    }
}
