/*
 * Seeds day items for days 1, 2 and today, launches MainActivity, sets today as the program's
 * current day, opens the progress tab and reads each day cell's status from its content
 * description. The seeded days must fall in this month's grid and stay apart from today, so the
 * test runs only from the 3rd on.
 */
package build.designand.cyvaro

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The progress tab of the main screen shows the month of the program, each past day with
 * how many of its tasks were done (all, some or none), today marked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarTabTest {
    /**
     * An empty rule: the test launches MainActivity through ActivityScenario itself, and the
     * rule's finders search that activity's Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Takes the first content description of the one node tagged month-day-N; fetchSemanticsNode
     * fails when no node or more than one carries that tag.
     */
    private fun status(day: Int) =
        compose.onNodeWithTag("month-day-$day").fetchSemanticsNode().config[SemanticsProperties.ContentDescription].first()

    @Test
    fun theMonthGridShowsEachProgramDaysStatus() {
        // The program starts on the first of this month, so its past days are in this month's grid.
        val today = LocalDate.now().dayOfMonth
        // Skips rather than fails on the 1st or 2nd, where today would share a cell with a seeded
        // day: on the 2nd, today's item would sit beside the partial one.
        assumeTrue(today >= 3)
        val singletons = subscribedApp()
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        runBlocking {
            days.insertDayItems(arrayListOf(
                DayItem(day = 1, key = "read", status = "completed"), DayItem(day = 1, key = "gym"),
                DayItem(day = 2, key = "read", status = "partial"),
                DayItem(day = today, key = "read"),
            ))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // Four is the number of items inserted above; each poll that sees fewer calls
            // refresh() and returns false, so the next poll reads a reloaded list.
            compose.waitUntil(5_000) { days.getDayItems().size == 4 || run { days.refresh(); false } }
            val program = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
            runBlocking { program.setCurrentDay(today, false) }
            compose.onNodeWithTag("nav-tab-progress").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("month-grid").fetchSemanticsNodes().isNotEmpty() }
            assertEquals("PARTLY_DONE", status(1))
            assertEquals("DONE", status(2))
            assertEquals("TODAY", status(today))
        }
    }
}
