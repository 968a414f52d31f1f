package build.designand.cyvaro

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import app.mood.StreakOverlay
import app.progress.DayItemManager
import app.progress.StreaksManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.StreakLevel
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import dates.currentDate
import hf.UserPreferenceManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the home tab: completing today's tasks up to the streak threshold records the day
 * for the streak (finished days, streak 1) and syncs it to the user's streaks_data row; a task over
 * the threshold raises the day's streak level. Reaching it shows the streak-continue overlay.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStreakTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var kit: BackEndKit

    @After
    fun tearDown() {
        if (::kit.isInitialized) kit.stop()
    }

    @Test
    fun completingTodaysTasksRecordsTheStreakDay() {
        kit = BackEndKit()
        startedApp("hasSeenLateDayPopup")
        // The program started today: its day 1 is the day the streak counts as today, at any hour.
        val userId = runBlocking { kit.signInGuest().also { kit.component.userViewModel().insertUser(User(startDate = currentDate(LocalDate.now()))) } }
        kit.component.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(kit.component).get() as DayItemManager
        val streaks = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getStreaksManagerProvider(kit.component).get() as StreaksManager
        val tasks = listOf(DayItem(day = 1, key = "read", quantity = 10f, currentQuantity = 0f), DayItem(day = 1, key = "gym", quantity = 1f, currentQuantity = 0f), DayItem(day = 1, key = "walk", quantity = 1f, currentQuantity = 0f))
        runBlocking { days.insertDayItems(ArrayList(tasks)) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { days.getDayItems().size == tasks.size || run { days.refresh(); false } }
            compose.waitForIdle()
            val today = currentDate(LocalDate.now())
            for (task in tasks) {
                // On the small screen the task's buttons lie under the tab bar until the list is scrolled.
                compose.onNode(hasText("Done") and hasAnyAncestor(hasTestTag("home-task-${task.key}"))).performScrollTo().performClick()
                compose.waitUntil(5_000) { days.findDayItem(1, task.key)?.status == "completed" }
                // One task is under the threshold (2): no streak day yet.
                if (task == tasks.first()) assertTrue(streaks.finishedCalendarDays.none { it.toLocalDate() == today })
                // The second reaches it: the streak-continue overlay shows; while the tutorial runs
                // it waits for a tap on its calendar, which closes it and moves the tutorial on.
                if (task == tasks[1]) {
                    compose.waitUntil(10_000) { compose.onAllNodesWithTag("streak-continue").fetchSemanticsNodes().isNotEmpty() }
                    compose.onNodeWithTag("streak-calendar-view").performClick()
                    compose.waitUntil(5_000) { compose.onAllNodesWithTag("streak-continue").fetchSemanticsNodes().isEmpty() }
                    assertEquals(1, PreferencesHelper(kit.app).getInt("homeTutorialMaxStepReached", 0))
                }
                // The completion's XP toasts lie over the page until tapped away.
                compose.waitUntil(10_000) {
                    val cards = compose.onAllNodesWithTag("toast-card")
                    cards.fetchSemanticsNodes().isEmpty() || run { cards[0].performClick(); false }
                }
            }
            compose.waitUntil(10_000) { streaks.finishedCalendarDays.any { it.toLocalDate() == today } }
            compose.waitUntil(10_000) { streaks.streak == 1 }
            // Three done tasks, one over the threshold: the day's streak level is golden.
            compose.waitUntil(10_000) { streaks.getStreakLevel(CalendarDay.fromLocalDate(today)) == StreakLevel.GOLDEN }
            assertTrue(kit.waitFor {
                kit.rows("streaks_data", "user_id", userId).singleOrNull()
                    ?.get("completion_records")?.jsonObject?.get("finishedCalendarDays")?.jsonArray?.size == 1
            })
        }
    }

    @Test
    fun turningTheLevelUpAnimationOffIsKept() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        UserPreferenceManager(app)
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { StreakOverlay(StreaksManager(it), {}, null, true, null) } }
            compose.onNodeWithText("Display streak level up animation").performClick()
            compose.waitForIdle()
        }
        // The next overlay starts from the stored choice.
        assertFalse(UserPreferenceManager(app).getPreferences().showStreakLevelUpAnimation)
    }
}
