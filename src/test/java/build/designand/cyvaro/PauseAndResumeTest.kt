/*
 * Drives MainActivity under Robolectric through one pause and resume. Before launch it stores a
 * user who starts today and one unfinished day-1 task. It then confirms the pause dialog in the
 * settings and follows the home page's paused entry to the resume button. Between UI steps it
 * reads the break mode manager's flows directly, so each state change is checked before the next
 * tap.
 */
package build.designand.cyvaro

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.progress.BreakModeManager
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import app.strings.LocalizedStrings
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From MainActivity: the settings' "Pause my program" and its dialog pause the program on
 * its day (the home tasks dim); the home page's paused line opens the resume card, whose button
 * resumes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PauseAndResumeTest {
    /**
     * The empty rule hosts no content of its own; it attaches to the activity the scenario
     * launches, so node lookups only work inside the launch block.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theProgramIsPausedFromTheSettingsAndResumedFromTheHomePage() {
        val singletons = subscribedApp()
        // A start date of today makes the program's current day 1, which the paused-day assertion
        // below depends on.
        runBlocking { singletons.userViewModel().insertUser(User(startDate = LocalDate.now())) }
        val days = SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        // One task at 0 of 10 gives the home page content for the day being paused.
        runBlocking { days.insertDayItems(arrayListOf(DayItem(day = 1, key = "read", quantity = 10f, currentQuantity = 0f))) }
        // Taken from the singleton component before launch, so the test reads the flows of the
        // same instance the activity uses.
        val breakMode = SingletonCImpl.getBreakModeManagerProvider(singletons).get() as BreakModeManager
        ActivityScenario.launch(MainActivity::class.java).use {
            // Day 0 (the program day before it is read) cannot be paused: the start reads day 1.
            val programDays = SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
            // Bounds the startup. If day 1 is not read within 5 s, the test fails here rather than
            // at the pause assertion.
            compose.waitUntil(5_000) { programDays.getCurrentProgramDay() == 1 }
            compose.goToSettingsFromTheLateDayPopup(singletons)
            compose.onNodeWithText(LocalizedStrings.format("Pause my program")).performScrollTo().performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Pause program?")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(LocalizedStrings.format("Pause")).performClick()
            // Polled rather than asserted once, which lets the pause take effect some time after
            // the dialog's button is clicked.
            compose.waitUntil(5_000) { breakMode.isBreakModeEnabled.value }
            // Pausing on the day read above records 1 as the paused day.
            assertEquals(1, breakMode.pausedAtProgramDay.value)
            compose.onNodeWithTag("nav-tab-home").performClick()
            // The paused indicator is found by content description, with a 10 s limit, double the
            // other waits.
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Paused")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("home-paused").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Ready to get back?")).fetchSemanticsNodes().isNotEmpty() }
            // Matched as literal text, not through LocalizedStrings; it names the paused day 1
            // recorded above.
            compose.onNodeWithText("Resume back to Day 1").performClick()
            compose.waitUntil(5_000) { !breakMode.isBreakModeEnabled.value }
            // The flow turning false does not show the home page redrew, so the home-paused tag's
            // removal is awaited as well.
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("home-paused")).fetchSemanticsNodes().isEmpty() }
        }
    }
}
