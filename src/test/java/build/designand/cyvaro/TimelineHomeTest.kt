package build.designand.cyvaro

import android.app.AlarmManager
import android.content.Context
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import hf.UserPreferenceManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.progress.DayItemManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.model.timeline.TimelineConfigStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * In timeline mode (the cached "timeline_home_page" gate) the home tab lists today's tasks
 * under their time slots; a task moved to another slot for good, or given a time for today only,
 * goes through the TimelineStore (moveTaskToSlot, scheduleTask) into TimelinePrefs or the session.
 * The cards are timelineItemContent's: their swipe actions change the task's status.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimelineHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun menu(key: String, entry: String) {
        compose.onNodeWithTag("timeline-task-$key").performTouchInput { longClick() }
        compose.onNodeWithText(entry).performClick()
    }

    /** Whether the event reached StatsigManager.logEvent (the SDK is down in tests, which logs the event's name). */
    private fun statsigEvent(name: String) = ShadowLog.getLogsForTag("StatsigManager").any { it.msg.endsWith(": $name") }

    /** A subscribed user in timeline mode with one task today; returns the day item manager. */
    private fun start(): DayItemManager {
        val singletons = subscribedApp("hasSeenLateDayPopup", "cachedTimelineMode")
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        runBlocking { days.insertDayItems(arrayListOf(DayItem(day = 1, key = "read", quantity = 10f))) }
        return days
    }

    @Test
    fun aTaskMovesToAnotherSlotForGoodAndGetsATimeForToday() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val days = start()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { days.getDayItems().size == 1 || run { days.refresh(); false } }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("timeline-task-read").fetchSemanticsNodes().isNotEmpty() }
            // The home tutorial's first mark stands at the first card (above or under it).
            val card = compose.onNodeWithTag("timeline-task-read").getBoundsInRoot()
            val mark = compose.onNodeWithTag("home-coachmark").getBoundsInRoot()
            assertTrue(mark.bottom in card.top..card.bottom || mark.top in card.top..card.bottom)

            menu("read", "Move")
            compose.onNodeWithText("Before Bed").performClick()
            compose.onNodeWithText("All Days").performClick()
            compose.waitForIdle()
            assertEquals(TimeSlot.BEFORE_BED, TimelineConfigStorage(app).load().timeSlot("read"))
            compose.waitUntil(5_000) { statsigEvent("timeline_task_moved") }

            menu("read", "Edit")
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(7, 30)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            compose.onNodeWithText("Just Today").performClick()
            // Today's time shows on the card; the saved config keeps none.
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("7:30 AM")).fetchSemanticsNodes().isNotEmpty() }
            assertNull(TimelineConfigStorage(app).load().taskScheduledTimes["read"])
            compose.waitUntil(5_000) { statsigEvent("timeline_task_time_set") }
            // Reschedule takes the time off the card again.
            menu("read", "Reschedule")
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("7:30 AM")).fetchSemanticsNodes().isEmpty() }
        }
    }

    /** A card swiped right: Done completes the task through the page's completion, Reset opens it again. */
    @Test
    fun aSwipedCardIsDoneAndResetAgain() {
        val days = start()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { days.getDayItems().size == 1 || run { days.refresh(); false } }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("timeline-task-read").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("timeline-task-read").performTouchInput { swipeRight(startX = centerX, endX = right) }
            compose.onNodeWithTag("timeline-swipe-done").performClick()
            compose.waitUntil(5_000) { days.getDayItems().single().status == "completed" || run { days.refresh(); false } }

            compose.onNodeWithTag("home-filter-completed").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("timeline-task-read").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("timeline-task-read").performTouchInput { swipeRight(startX = centerX, endX = right) }
            compose.onNodeWithTag("timeline-swipe-reset").performClick()
            compose.waitUntil(5_000) { days.getDayItems().single().status == "todo" || run { days.refresh(); false } }
        }
    }

    /**
     * A card's "Set Reminders" opens the task's reminder dialog with its preset time
     * (reading: 21:00); Save keeps the time in the user's preferences and schedules the next days'
     * reminders as exact alarms through the local notification engine.
     */
    @Test
    fun aTaskReminderIsSavedAndScheduled() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val days = start()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { days.getDayItems().size == 1 || run { days.refresh(); false } }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("timeline-task-read").fetchSemanticsNodes().isNotEmpty() }
            menu("read", "Set Reminders")
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("task-reminder-dialog").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("9:00 PM").assertExists()
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("task-reminder-dialog").fetchSemanticsNodes().isEmpty() }

            assertEquals(listOf("21:00"), UserPreferenceManager(app).preferencesFlow.value.taskReminderTimes["read"])
            val ids = LocalNotificationScheduler.scheduledNotifications.map { it.id }.filter { it.startsWith("task-reminder-read-0-") }
            val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            assertTrue(ids.isNotEmpty() && alarms.any { shadowOf(it.operation).savedIntent.action in ids })
        }
    }
}
