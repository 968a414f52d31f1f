package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.progress.StreaksManager
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.model.CalendarDay
import dates.currentDate
import hf.UserPreferenceManager
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From the home tab: the streak counter opens the streak screen, which shows the streak,
 * the week strip and the milestones (an earned 7-day badge, the 14-day one as the current target
 * with its progress); its close button returns to the page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreakScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theStreakCounterOpensTheStreakScreen() {
        val singletons = subscribedApp()
        val streaks = SingletonCImpl.getStreaksManagerProvider(singletons).get() as StreaksManager
        // Eight finished days up to today: the 7-day badge is earned, 14 days is the next target.
        val today = currentDate(LocalDate.now())
        streaks.finishedCalendarDays = (7L downTo 0L).map { CalendarDay.fromLocalDate(today.minusDays(it)) }
        streaks.setStreak(streaks.calculateStreak())
        streaks.updateBadges()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { compose.onAllNodesWithTagExists("home-streak") }
            compose.onNodeWithText("8 day streak").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTagExists("weekly-streak") }
            compose.onNodeWithText("8").assertExists()
            compose.onNodeWithText("day streak").assertExists()
            compose.onNodeWithText("7-Day Streak").assertExists()
            compose.onNodeWithText("8/14").assertExists()
            // Its level-up animation switch, turned off, stays off the next time.
            compose.onNodeWithText("Display streak level up animation").performClick()
            assertFalse(UserPreferenceManager(ApplicationProvider.getApplicationContext()).getPreferences().showStreakLevelUpAnimation)
            compose.onNodeWithTag("streak-close").performClick()
            compose.waitUntil(5_000) { !compose.onAllNodesWithTagExists("weekly-streak") }
        }
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTagExists(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()
}
