/*
 * Drives the Habit Academy through the UI. Both tests share openFirstLesson, which launches
 * MainActivity, taps the tools tab, the academy card and the first lesson, and waits for the
 * lesson's "1 of 2" text. One test completes the lesson and polls the learning record repository
 * for its stored completion. The other selects two program tasks and stacks one on the other
 * through the lesson's call to action. The scenario is kept in a field and closed after each test.
 */
package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import hf.HabitTaskManager
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Habit Academy from the tools tab (main-screen page 4): its card opens the course's lesson
 * path, a lesson opens on tap and "Continue" completes it; the first lesson's call to
 * action opens the habit stacking sheet, where one program habit is stacked on another.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HabitAcademyTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Null until openFirstLesson launches the activity, so close() does nothing when a test fails
     * before launch.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() { scenario?.close() }

    /**
     * Returns the component subscribedApp gave, so each test can pull the app's managers from it.
     */
    private fun openFirstLesson(): DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl {
        val singletons = subscribedApp(*emptyArray())
        // Launched without use{}: the activity must stay open after this method returns, and
        // close() in @After ends it.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        compose.onNodeWithTag("nav-tab-tools").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Habit Academy").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Habit Academy").performClick()
        // Each click waits first for its node, since the next screen composes after the previous
        // click and performClick fails on a node not yet present.
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("The habit loop").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("The habit loop").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1 of 2").fetchSemanticsNodes().isNotEmpty() }
        return singletons
    }

    /** The lesson's list composes its items as they scroll in. */
    private fun scrollTo(text: String) =
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)).let { compose.onNodeWithText(text) }

    @Test
    fun aLessonOpenedFromTheToolsTabIsStoredAsDoneOnContinue() {
        val singletons = openFirstLesson()
        scrollTo("Continue").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("2 of 2").fetchSemanticsNodes().isNotEmpty() }
        val records = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getLearningRecordRepositoryProvider(singletons).get() as LearningRecordRepository
        // Each poll takes one emission of the records flow via first(); the lesson counts as
        // stored once the record "habit-basics_habit-basics-1" has a completion date.
        compose.waitUntil(5_000) {
            runBlocking { records.getHabitCourseRecords().first() }.any { it.id == "habit-basics_habit-basics-1" && it.completeDate != null }
        }
    }

    @Test
    fun theLessonsCallToActionStacksOneProgramHabitOnAnother() {
        val singletons = openFirstLesson()
        val tasks = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(singletons).get() as HabitTaskManager
        // Selected before the sheet opens, so the anchor and new-habit pickers can list these two
        // tasks.
        tasks.setSelectedTaskKeys(listOf("read", "meditate"))
        // The label shown for a task: its survey_short_key template, or the bare key when the task
        // has none; !! fails the test if the manager lacks the key.
        fun title(key: String) = tasks.getHabitTask(key)!!.stringTemplates["survey_short_key"] ?: key
        scrollTo("Stack a habit").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Stack your habits").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Pick your anchor habit").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(title("read")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(title("read")).performClick()
        compose.onNodeWithText("Pick your new habit").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(title("meditate")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(title("meditate")).performClick()
        compose.onNodeWithText("Confirm").performClick()
        // The saved message must appear, and then the sheet's title must be gone, showing the
        // sheet closed after saving.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Habit stack saved!").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Stack your habits").fetchSemanticsNodes().isEmpty() }
    }
}
