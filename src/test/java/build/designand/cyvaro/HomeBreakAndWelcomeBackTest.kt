package build.designand.cyvaro

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.analytics3.MasteryLevelManager
import app.debug.WelcomeBackForceCoroutine
import app.journal.NavigationState
import app.journal.NavigationViewModel
import app.progress.BreakModeManager
import app.progress.DayItemManager
import app.progress.StreaksManager
import app.progress.WelcomeBackManager
import app.progress.WelcomeBackVariant
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import hf.AchievementManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From MainActivity: a paused program dims the home tab's tasks, and the welcome-back
 * modal stands over the main screen, where restarting leads to its celebration.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeBreakAndWelcomeBackTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set by start(), which every test calls first; reading it before then throws.
     */
    private lateinit var singletons: SingletonCImpl

    private fun start(status: String = "todo"): ActivityScenario<MainActivity> {
        singletons = subscribedApp()
        val days = SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        runBlocking { days.insertDayItems(arrayListOf(DayItem(day = 1, key = "read", quantity = 10f, currentQuantity = if (status == "todo") 0f else 10f, status = status))) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Polls until the manager holds the item, calling refresh() and returning false on each
        // empty poll.
        compose.waitUntil(5_000) { days.getDayItems().isNotEmpty() || run { days.refresh(); false } }
        compose.waitForIdle()
        return scenario
    }

    /**
     * Counts matches instead of asserting, so it can serve as a waitUntil condition without
     * throwing while the node is absent.
     */
    private fun shown(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun pausingTheProgramDimsTheHomeTasks_andResumingLiftsIt() {
        start().use {
            compose.waitUntil(5_000) { shown("home-task-read") }
            val breakMode = SingletonCImpl.getBreakModeManagerProvider(singletons).get() as BreakModeManager
            breakMode.pauseProgram(1)
            // Exactly one "Paused" node: one task was seeded, so one dimmed task is expected.
            compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("Paused")).fetchSemanticsNodes().size == 1 }
            runBlocking { breakMode.resumeProgram() }
            compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("Paused")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun theWelcomeBackModalLeadsToTheRestartCelebration() {
        start(status = "completed").use {
            val welcome = SingletonCImpl.getWelcomeBackManagerProvider(singletons).get() as WelcomeBackManager
            val popups = SingletonCImpl.getPopupManagerProvider(singletons).get() as NavigationViewModel
            // The dev panel's forced modal: the snapshot and variant set, the modal pushed.
            WelcomeBackForceCoroutine(
                SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager, welcome,
                WelcomeBackVariant.TREATMENT_3DAY, singletons.authenticationManager(), popups,
                SingletonCImpl.getMasteryLevelManagerProvider(singletons).get() as MasteryLevelManager,
                SingletonCImpl.getStreaksManagerProvider(singletons).get() as StreaksManager,
                SingletonCImpl.getAchievementManagerProvider(singletons).get() as AchievementManager,
                mutableStateOf(null), mutableIntStateOf(0),
            )()
            val repository = SingletonCImpl.getDayItemRepositoryProvider(singletons).get() as DayItemRepository
            assertEquals("completed", runBlocking { repository.getCurrentDayItems() }.single { it.key == "read" }.status)
            compose.waitUntil(5_000) { shown("welcome-back-restart-button") }
            // The celebration's confetti keeps drawing frames: its clock is driven by hand.
            compose.mainClock.autoAdvance = false
            compose.onNodeWithTag("welcome-back-restart-button").performClick()
            // With the clock stopped nothing animates on its own; each failed poll advances it 100
            // ms until the celebration's button shows.
            compose.waitUntil(5_000) { shown("welcome-back-celebration-cta") || run { compose.mainClock.advanceTimeBy(100); false } }
            // Day 1 starts clean: the task done before the absence is to do again.
            val read = runBlocking { repository.getCurrentDayItems() }.single { it.key == "read" }
            assertEquals("todo" to 0f, read.status to read.currentQuantity)
            compose.onNodeWithTag("welcome-back-celebration-cta").performClick()
            // Advanced a second by hand, since with autoAdvance off, frames and delays move only
            // when the test moves the clock.
            compose.mainClock.advanceTimeBy(1_000)
            compose.waitUntil(5_000) { popups.uiState.value == NavigationState.IDLE }
            compose.onNodeWithTag("welcome-back-celebration").assertDoesNotExist()
            // Closing through the celebration must also clear the manager's visibility flag, not
            // only remove the modal's node.
            assertEquals(false, welcome._welcomeBackVisible.value)
        }
    }
}
