package app.home3

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Job 96 at the main screen's start: with the preference on and the permission held, a content
 * version newer than the last rebuild rebuilds the notifications once the 3-second start delay
 * has passed, and records the version it rebuilt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleNotificationsTest {
    @Test
    fun aStaleContentVersionRebuildsTheNotificationsAfterTheStartDelay() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val prefs = context.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
        val today = LocalDate.now()
        val items = listOf(DayItem(day = 2, key = "read"))

        runTest { scheduleNotifications(context, prefs, true, true, User(startDate = today), today, items, emptyList<Schedule>(), 0) }
        assertEquals(-1, prefs.getInt("notificationLastRebuiltVersion", -1))

        val mainLooper = shadowOf(Looper.getMainLooper())
        mainLooper.idleFor(Duration.ofSeconds(3))
        var waits = 0
        while (!prefs.contains("notificationLastRebuiltVersion") && waits++ < 200) {
            Thread.sleep(10)
            mainLooper.idle()
        }

        assertEquals(prefs.getInt("notificationContentVersion", 0), prefs.getInt("notificationLastRebuiltVersion", -1))
        val ids = (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).map { it.id }
        assertTrue("rise-program-day2" in ids)
    }
}
