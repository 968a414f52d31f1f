/*
 * Loads a stored day item into DayItemManager and logs quantity against it. It checks that
 * reaching the target marks the item completed, both in the returned item and in the database. The
 * manager loads and saves in the background, so waitFor pumps the main looper and polls until the
 * expected state appears.
 */
package app.progress

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayItemManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Tries up to 200 times, 10 ms apart (about two seconds), idling Robolectric's main looper
     * each time so posted work runs. On timeout it returns quietly and leaves the failure to the
     * assertion that follows.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun storedItemsLoadAndALoggedQuantityCompletesTheItemAtItsTarget() = runBlocking<Unit> {
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = DayItemRepository(db.dayItemDao())
        // The item is 5 of 8 done, so logging 3 reaches the target exactly.
        repository.insertDayItem(DayItem(day = 3, key = "water", quantity = 8f, currentQuantity = 5f))

        val manager = DayItemManager(repository)
        waitFor { manager.getDayItems().isNotEmpty() }
        assertEquals(listOf("water"), manager.getDayItems().map { it.key })

        // 5 + 3 = 8 matches the quantity of 8, so the returned item is completed at 8.
        val logged = manager.aggregateToExistingDayItem(3, "water", 3f, null, "Health")
        assertEquals("completed", logged.status)
        assertEquals(8f, logged.currentQuantity)
        // The database may be updated after the call returns, so the test waits for the stored
        // status before reading it back.
        waitFor { runBlocking { repository.findByDayKey(3, "water")?.status } == "completed" }
        assertEquals("completed", repository.findByDayKey(3, "water")?.status)
        db.close()
    }
}
