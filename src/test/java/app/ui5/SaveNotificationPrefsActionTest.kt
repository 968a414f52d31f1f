/*
 * Schedules a program notification and its recap, then runs SaveNotificationPrefsAction with the
 * first switch state off and the rest on. The action launches its work on a scope the test owns.
 * The test joins that scope's children before checking four things: the close callback, the
 * preferences flow, which alarm ids remain, and the two text answers stored under
 * notification_customization.
 */
package app.ui5

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import hf.UserPreferenceManager
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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
class SaveNotificationPrefsActionTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savingWithTheMorningReminderOffCancelsItsAlarmsAndKeepsTheChoices() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val preferences = UserPreferenceManager(context)
        // Both requests fire one hour from now (60 * 60 * 1000 = 3,600,000 ms).
        val at = System.currentTimeMillis() + 60 * 60 * 1000L
        LocalNotificationScheduler.createNotificationRequests(context, listOf(
            NotificationRequest("rise-program-day3", at, "Day 3", "Your tasks", NotificationMode.EXACT_DATE),
            NotificationRequest("rise-program-day3-recap", at, "Day 3 recap", "Your day", NotificationMode.EXACT_DATE),
        ))
        // Giving the scope its own Job lets the test find the action's launched coroutines as that
        // Job's children and wait for them.
        val scope = CoroutineScope(Job())
        var closed = false

        SaveNotificationPrefsAction(
            context, scope, { closed = true },
            mutableStateOf(false), mutableStateOf(true), mutableStateOf(true), mutableStateOf(true), mutableStateOf(true),
            mutableStateOf("Mom"), mutableStateOf("Rocky"),
            User(), LocalDate.now(), emptyList<DayItem>(), emptyList<Schedule>(), 0, 0,
        ).invoke()
        // Waits for every coroutine the action launched, so the saves and cancellations have
        // finished before the assertions run.
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

        assertTrue(closed)
        assertFalse(preferences.preferencesFlow.value.morningNotiEnabled)
        assertTrue(preferences.preferencesFlow.value.dayRecapNotiEnabled)
        val ids = (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).map { it.id }
        // The day id is gone, while the recap id that shares its prefix remains.
        assertFalse("rise-program-day3" in ids)
        assertTrue("rise-program-day3-recap" in ids)
        val answers = context.getSharedPreferences("notification_customization", Context.MODE_PRIVATE)
        assertEquals("Mom", answers.getString("notificationPersonToNotDisappoint", null))
        assertEquals("Rocky", answers.getString("notificationMotivationalFigure", null))
    }
}
