/*
 * Saves a reminder time for the language task and reads it back through ReminderTimesCoroutine
 * into two state holders. It then schedules reminders and counts matching entries in the
 * notification scheduler's lists.
 */
package app.ui.streak

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.journey2.ReminderTimesCoroutine
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskReminderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun savedTaskTimesComeBackAndRemindDailyForAWeek() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val now = Calendar.getInstance()
        // The time is one hour ahead of now, wrapped at midnight. For example, at 23:40 the hour
        // is (23 + 1) % 24 = 0, which gives "00:40".
        val later = "%02d:%02d".format((now.get(Calendar.HOUR_OF_DAY) + 1) % 24, now.get(Calendar.MINUTE))

        saveReminderTimes(context, "language", listOf(later))
        // The dialog's first effect reads them back.
        val enabled = mutableStateOf<Any?>(false)
        val times = mutableStateOf<Any?>(emptyList<Pair<Int, Int>>())
        // ReminderTimesCoroutine is cast to a suspend lambda on CoroutineScope and launched inside
        // runBlocking. join waits until the coroutine has finished writing both states.
        runBlocking { launch(block = ReminderTimesCoroutine("language", context, enabled, times, null) as suspend CoroutineScope.() -> Unit).join() }
        assertEquals(true, enabled.value)
        // The saved "HH:mm" string is expected back as a single (hour, minute) pair.
        assertEquals(listOf(later.substringBefore(':').toInt() to now.get(Calendar.MINUTE)), times.value)
        scheduleReminders(context, "language", "Language", listOf(later))

        // Merges the scheduled and pending lists and keeps only the entries whose ids start with
        // the given prefix.
        val reminders = (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).filter { it.id.startsWith("task-reminder-language-0-") }
        // Accepts either 6 or 7 entries for the week rather than one exact count.
        assertTrue(reminders.size in 6..7)
        assertTrue(reminders.all { it.triggerType == "task_reminder" && it.title == "🗣️ Language practice" })
    }
}
