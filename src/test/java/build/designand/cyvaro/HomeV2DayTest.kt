package build.designand.cyvaro

import org.robolectric.shadows.ShadowLog
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics3.MasteryLevelManager
import app.progress.DayItemManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import hf.UserPreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * With home page V2 on (the cached "home_page_v2" gate) the home tab is the day screen:
 * today's habits sorted into Day Start, the day and End of Day. "Log more" logs an amount on a
 * counted habit (artifactFail); a habit dragged into another section is saved in the session layout;
 * Done completes it with its XP, Undo puts it back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeV2DayTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aHabitIsLoggedAndMovedToEndOfDay() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val singletons = subscribedApp("hasSeenLateDayPopup", "cachedHomeV2Mode")
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        // The habit catalogue (globalHabitTaskManager) the rows read the tasks from.
        DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(singletons).get()
        runBlocking { days.insertDayItems(arrayListOf(DayItem(day = 1, key = "read", title = "Read", quantity = 10f), DayItem(day = 1, key = "journal", title = "Journal"))) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { days.getDayItems().size == 2 || run { days.refresh(); false } }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-v2-task-theDay-read").fetchSemanticsNodes().isNotEmpty() }
            // The home tutorial (not seen yet) draws no coach mark on V2; the Pro Tip reads without markdown stars.
            assertEquals(0, compose.onAllNodesWithTag("home-coachmark").fetchSemanticsNodes().size)
            compose.onNodeWithText("Pro Tip").performClick()
            compose.onNodeWithText("are 2x more likely to stick", substring = true).assertExists()
            compose.onNodeWithText("Close").performClick()

            // The day's items change on the main looper once the database has the write, which a wait on
            // the manager alone never runs: the test waits on the screen (each look runs the looper).
            compose.onNodeWithText("Log more").performClick()
            compose.onNodeWithText("+").performClick()
            // The amount picked on the sheet (a step is Read's base unit) is the amount logged.
            val picked = compose.onNodeWithTag("home-v2-log-amount").fetchSemanticsNode().config[SemanticsProperties.Text].first().text.substringBefore(' ')
            compose.onAllNodesWithText("Log more")[1].performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("$picked / 10.0", substring = true).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(picked.toFloat(), days.getDayItems().single { it.key == "read" }.currentQuantity)

            val endOfDay = compose.onNodeWithTag("home-v2-section-endOfDay").fetchSemanticsNode().boundsInRoot.center.y
            val row = compose.onNodeWithTag("home-v2-task-theDay-read").fetchSemanticsNode().boundsInRoot.center.y
            compose.onNodeWithTag("home-v2-task-theDay-read").performTouchInput {
                down(center)
                advanceEventTime(1_000)
                moveBy(Offset(0f, endOfDay - row + 10f))
                up()
            }
            compose.waitUntil(5_000) { UserPreferenceManager(app).preferencesFlow.value.homeV2SessionOverrides["read"] == "endOfDay" }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-v2-task-endOfDay-read").fetchSemanticsNodes().isNotEmpty() }

            // Done completes a habit with its XP, as the home page V1 does,
            val mastery = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(singletons).get() as MasteryLevelManager
            val before = mastery.totalXp
            val journalRow = hasAnyAncestor(hasTestTag("home-v2-task-endOfDay-journal"))
            val journalUndo = hasText("Undo") and journalRow
            compose.onNode(hasText("Done") and journalRow).performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(journalUndo).fetchSemanticsNodes().isNotEmpty() && mastery.totalXp > before }
            assertEquals("completed", days.getDayItems().single { it.key == "journal" }.status)
            // and reports it (task_done reaches StatsigManager, whose SDK is down in tests).
            compose.waitUntil(5_000) { ShadowLog.getLogsForTag("StatsigManager").any { it.msg.endsWith(": task_done") } }
            // Undo (the row's reset) puts it back to do.
            compose.onNode(journalUndo).performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Done") and journalRow).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("todo", days.getDayItems().single { it.key == "journal" }.status)
        }
    }
}
