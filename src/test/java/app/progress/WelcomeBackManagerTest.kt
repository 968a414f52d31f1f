package app.progress

import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeBackManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun aRestartPutsEveryTouchedItemBackToTodo() = runBlocking {
        val items = DayItemRepository(kit.db.dayItemDao())
        items.insertDayItems(listOf(
            DayItem(day = 3, key = "run", status = "completed", currentQuantity = 5f),
            DayItem(day = 3, key = "read", status = "todo", currentQuantity = 2f),
            DayItem(day = 3, key = "gym", status = "skipped"),
        ))
        WelcomeBackManager(kit.context, PreferencesHelper(kit.context), items).resetAllDayItemsToTodo()

        val after = items.getCurrentDayItems()
        assertEquals(3, after.size)
        assertEquals(setOf("todo"), after.map { it.status }.toSet())
        assertEquals(setOf(0f), after.map { it.currentQuantity }.toSet())
    }
}
