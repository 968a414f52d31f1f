/*
 * Checks that createAllNotificationRequests, for a user who starts today and has items on program
 * days 2 and 3, queues a morning reminder and a recap for the coming days that have items. The day
 * 2 reminder is expected at 7:30 tomorrow, matching that day's sleep item of 7.5. No request is
 * queued for a day without items.
 */
package build.designand.cyvaro.notifications

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationGroupsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aRebuildRemindsEachComingProgramDayAtItsWakingTimeAndRecapsIt() {
        // Exact alarms are allowed, so requests can be set as alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val today = LocalDate.now()
        val items = listOf(
            DayItem(day = 2, key = "sleep", quantity = 7.5f), DayItem(day = 2, key = "read"),
            DayItem(day = 3, key = "sleep", quantity = 7.5f),
        )

        runBlocking { createAllNotificationRequests(context, User(startDate = today), today, items, emptyList(), emptyMap(), 0) }

        // Both lists are read, since any request may be waiting rather than set.
        val requests = (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).associateBy { it.id }
        val dayTwo = requests.getValue("rise-program-day2")
        // The program starts today as day 1, so day 2 is tomorrow.
        val tomorrowHalfSeven = today.plusDays(1).atTime(7, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(tomorrowHalfSeven, dayTwo.timestamp / 1000 * 1000)
        assertTrue("rise-program-day2-recap" in requests && "rise-program-day3" in requests)
        // There are no items for day 4, so it gets no reminder.
        assertFalse("rise-program-day4" in requests)
    }
}
