/*
 * Seeds one unfinished gym task into the day item manager of a subscribed app, launches
 * MainActivity, then walks from the home card to the insight and on to the habit sheet, waiting
 * for each screen's text before the next click. The task has to be inserted before launch so that
 * the home tab can load it.
 */
package build.designand.cyvaro

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.progress.DayItemManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From the home tab: a task's info button opens its insight (the gym task takes the
 * running block by its alias), whose "Anchor to a habit" opens the habit stacking sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskInsightHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTasksInfoButtonOpensItsInsightAndItsHabitStack() {
        val singletons = subscribedApp()
        // The manager comes from the singleton component that subscribedApp returns, so the
        // inserted item is the one the activity's screens read.
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        runBlocking { days.insertDayItems(arrayListOf(DayItem(day = 1, key = "gym", quantity = 1f, currentQuantity = 0f))) }
        ActivityScenario.launch(MainActivity::class.java).use {
            // On a miss the block calls refresh and yields false, so each poll reloads the list
            // until it holds the one task or five seconds pass.
            compose.waitUntil(5_000) { days.getDayItems().size == 1 || run { days.refresh(); false } }
            compose.waitForIdle()
            // Matching the description only inside the home-task-gym card picks that task's info
            // button and no other card's.
            compose.onNode(hasContentDescription("Task insights") and hasAnyAncestor(hasTestTag("home-task-gym"))).performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Running Rewires Your Brain").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Anchor to a habit").performScrollTo().performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Stack your habits").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
