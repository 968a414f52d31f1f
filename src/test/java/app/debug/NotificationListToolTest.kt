/*
 * Drives the notification list tool end to end under Robolectric. The real scheduler is cleared
 * and given one exact-date request an hour ahead. A small host then switches between the list
 * screen and the detail screen through a shared selected-request state. The list's scheduled and
 * pending states start empty and are filled only when the refresh callback runs. So the test
 * checks the empty text, taps Refresh, sees the one request counted, and taps its title to reach
 * details that show its trigger type.
 */
package app.debug

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The dev panel's notification tool: Refresh loads the scheduler's queues, a row opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationListToolTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun refreshListsTheScheduledRequestAndARowOpensItsDetails() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Makes canScheduleExactAlarms report true, so the EXACT_DATE request below may be given
        // an exact alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The scheduler is one per process: what an earlier test's app start scheduled is dropped first.
        LocalNotificationScheduler.cancelAllKnownNotificationRequests(context, includeProtected = true)
        // One hour ahead (3,600,000 ms past now) keeps the trigger in the future.
        val at = System.currentTimeMillis() + 3_600_000L
        LocalNotificationScheduler.createNotificationRequests(context, listOf(
            NotificationRequest("dev-1", at, "Morning check", "Open your day", NotificationMode.EXACT_DATE, triggerType = "program_daily")))

        // The refresh lambda is handed these holders, so what it loads lands here and recomposes
        // the list.
        val scheduled = mutableStateOf<List<NotificationRequest>>(emptyList())
        val pending = mutableStateOf<List<NotificationRequest>>(emptyList())
        // Setting this to a request switches the host to the detail screen; the detail screen's
        // back callback sets it to null again.
        val selected = mutableStateOf<NotificationRequest?>(null)
        // With auto-advance off, frames run only on the explicit advanceTimeBy calls, so each
        // assertion sees a known, settled frame.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            val request = selected.value
            if (request == null) {
                // The refresh slot builds a DayItemNextStepLambda over the two list states and
                // runs it on each tap. The selected holder goes in last, so tapping a row can set
                // it.
                NotificationListScreen({}, { DayItemNextStepLambda(scheduled, pending, 0).invoke() },
                    scheduled.value, pending.value, "", {}, selected)
            } else {
                // The relative-time texts are fixed strings, so only labels and the trigger type
                // are checked here, not computed countdowns.
                NotificationDetailScreen(request, "in 1h", "59m", { selected.value = null })
            }
        }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("No scheduled notifications").assertExists()

        compose.onNodeWithContentDescription("Refresh").performClick()
        compose.mainClock.advanceTimeBy(500)
        // A count of exactly one depends on the cancel at the start, since the scheduler keeps
        // requests for the whole process.
        compose.onNodeWithText("Scheduled (1)").assertExists()
        compose.onNodeWithText("Morning check").performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Notification Details").assertExists()
        compose.onNodeWithText("program_daily").assertExists()
    }
}
