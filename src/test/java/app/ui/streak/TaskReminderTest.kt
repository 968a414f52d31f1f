package app.ui.streak

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import java.util.Calendar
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

    @Test
    fun savedTaskTimesComeBackAndRemindDailyForAWeek() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val now = Calendar.getInstance()
        val later = "%02d:%02d".format((now.get(Calendar.HOUR_OF_DAY) + 1) % 24, now.get(Calendar.MINUTE))

        saveReminderTimes(context, "language", listOf(later))
        assertEquals(listOf(later.substringBefore(':').toInt() to now.get(Calendar.MINUTE)), loadReminderTimes(context, "language"))
        scheduleReminders(context, "language", "Language", listOf(later))

        val reminders = (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).filter { it.id.startsWith("task-reminder-language-0-") }
        assertTrue(reminders.size in 6..7)
        assertTrue(reminders.all { it.triggerType == "task_reminder" && it.title == "🗣️ Language practice" })
    }
}
