/*
 * Exercises LocalNotificationScheduler against Robolectric's alarm and notification shadows.
 * Requests become exact wake-up alarms. At most sixty due within nine days are set at once, and
 * the rest wait in a pending list that NotificationRefreshWorker refills from. Protected requests
 * outlast ordinary cancels. Pure helpers decide which requests the daily limit drops and when the
 * content version rises. The scheduler's two lists are shared across tests, so every test first
 * cancels each known id, protected ones included, and resets the alarm shadow.
 */
package build.designand.cyvaro.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import build.designand.cyvaro.workers.NotificationRefreshWorker
import build.designand.cyvaro.notifications.notificationGroup.scheduleSevenDayInactiveReminderSequence
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalNotificationSchedulerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use looks the alarm manager up again rather than keeping one from before a
     * reset.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * One hour in milliseconds, 3,600,000.
     */
    private val hour = 60 * 60 * 1000L

    @Before
    fun clearQueues() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Ids are gathered from both lists, since a request sits either among the set alarms or
        // among the waiting ones; forceIncludeProtected lets the protected ones go too.
        val known = (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).map { it.id }
        LocalNotificationScheduler.cancelNotificationRequests(context, known, forceIncludeProtected = true)
        ShadowAlarmManager.reset()
        // Set again after the reset so every test starts with exact alarms allowed, unless it
        // turns them off itself.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Every request is an exact-date one whose title and body are built from its id, so a posted
     * notification shows which request produced it.
     */
    private fun request(id: String, at: Long, urgency: Int? = null, protected: Boolean = false, type: String? = null) =
        NotificationRequest(id, at, "title $id", "body $id", NotificationMode.EXACT_DATE,
            urgencyLevel = urgency, triggerType = type, isProtected = protected)

    @Test
    fun aReminderSetsAnExactAlarmThatPostsItsNotification() {
        // The channel is created first so the posted notification has the program channel to use.
        notifications.createNotificationChannel(NotificationChannel(NOTI_CHANNEL_ID, "Program", NotificationManager.IMPORTANCE_HIGH))
        val at = System.currentTimeMillis() + hour

        LocalNotificationScheduler.createNotificationRequests(context, listOf(request("rise-program-day3", at, type = "program_daily")))

        // One request gives exactly one alarm: an RTC_WAKEUP alarm at the requested time that may
        // fire while the device idles.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(at, alarm.triggerAtTime)
        assertTrue(alarm.allowWhileIdle)
        assertEquals(listOf("rise-program-day3"), LocalNotificationScheduler.scheduledNotifications.map { it.id })

        // The alarm's broadcast reaches NotificationReceiver through the manifest.
        alarms.fireAlarm(alarm)
        // Idling the main looper lets the receiver handle the fired broadcast and post before the
        // check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals(NOTI_CHANNEL_ID, posted.channelId)
        assertEquals("title rise-program-day3", posted.extras.getString("android.title"))
        assertEquals("body rise-program-day3", posted.extras.getString("android.text"))
    }

    @Test
    fun withoutExactAlarmPermissionTheRequestIsKeptButNoAlarmIsSet() {
        // With exact alarms denied, the request is still recorded as scheduled, but no alarm is
        // set.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        LocalNotificationScheduler.createNotificationRequests(context, listOf(request("a", System.currentTimeMillis() + hour)))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(listOf("a"), LocalNotificationScheduler.scheduledNotifications.map { it.id })
    }

    @Test
    fun onlySixtyAlarmsWithinNineDaysAreSetTheRestWait() {
        val now = System.currentTimeMillis()
        // Sixty-one requests one hour apart fall within nine days (216 hours); "late" is 240 hours
        // out, beyond the window.
        val soon = (1..61).map { request("soon-$it", now + it * hour) }
        val late = request("late", now + 10 * 24 * hour)

        LocalNotificationScheduler.createNotificationRequests(context, soon + late)

        assertEquals(60, alarms.scheduledAlarms.size)
        // The sixty earliest get alarms, in time order; the sixty-first and the one beyond nine
        // days wait.
        assertEquals((1..60).map { "soon-$it" }, LocalNotificationScheduler.scheduledNotifications.map { it.id })
        assertEquals(listOf("soon-61", "late"), LocalNotificationScheduler.pendingNotifications.map { it.id })

        // A freed slot takes the next request due within nine days, never the one beyond them.
        LocalNotificationScheduler.cancelNotificationRequests(context, listOf("soon-1", "soon-2"))
        // Cancelling two frees slots, and running the refresh worker moves soon-61 into one; late
        // stays pending because it is still beyond nine days.
        val worker = TestListenableWorkerBuilder<NotificationRefreshWorker>(context).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(listOf("late"), LocalNotificationScheduler.pendingNotifications.map { it.id })
    }

    @Test
    fun aRequestDueSoonIsSetBehindAMoreUrgentOneBeyondNineDays() {
        val now = System.currentTimeMillis()
        // Despite its urgency of 5, the request ten days out gets no alarm, even with slots free;
        // only the one due within the hour is set.
        LocalNotificationScheduler.createNotificationRequests(context, listOf(request("late", now + 10 * 24 * hour, urgency = 5), request("soon", now + hour)))
        assertEquals(listOf("soon"), LocalNotificationScheduler.scheduledNotifications.map { it.id })
    }

    @Test
    fun protectedRequestsSurviveAnOrdinaryCancel() {
        val at = System.currentTimeMillis() + hour
        LocalNotificationScheduler.createNotificationRequests(context, listOf(request("p", at, protected = true), request("q", at)))
        // An ordinary cancel removes q but keeps the protected p.
        LocalNotificationScheduler.cancelNotificationRequests(context, listOf("p", "q"))
        assertEquals(listOf("p"), LocalNotificationScheduler.scheduledNotifications.map { it.id })
    }

    @Test
    fun theDailyLimitKeepsTaskRemindersAndTheHighestPriority() {
        val at = System.currentTimeMillis() + hour
        // Returns the ids to drop and a count of drops per trigger type. With a limit of 2, the
        // program recap and the motivational message are dropped, while the task reminder, the
        // streak notice and the protected trial stay.
        val (dropped, byType) = rateLimiterIdsToCancel(
            listOf(
                request("rise-program-day2-recap", at, type = "program_daily"),
                request("reminder", at, type = "task_reminder"),
                request("streak", at + 1, type = "streak_notification"),
                request("motivation", at, type = "motivational_daily"),
                request("trial", at, protected = true, type = "free_trial"),
            ),
            dailyLimit = 2,
        )
        assertEquals(listOf("rise-program-day2-recap", "motivation"), dropped)
        assertEquals(mapOf("program_daily" to 1, "motivational_daily" to 1), byType)
    }

    @Test
    fun aChangedExperimentHashBumpsTheContentVersionOnce() {
        // From no hash, the first one raises version 0 to 1; a changed hash raises 3 to 4; the
        // same hash keeps 3 and reports no change.
        assertEquals(NotificationVersionUpdate(1, "h", true), nextNotificationVersionState(NotificationVersionState(0, null), "h", 1))
        assertEquals(NotificationVersionUpdate(4, "new", true), nextNotificationVersionState(NotificationVersionState(3, "old"), "new", 1))
        assertEquals(NotificationVersionUpdate(3, "same", false), nextNotificationVersionState(NotificationVersionState(3, "same"), "same", 1))
    }

    @Test
    fun theInactiveSequenceRemindsDailyFromTomorrowAtNine() {
        scheduleSevenDayInactiveReminderSequence(context)
        // Running the sequence twice still leaves eight requests, so a repeat adds no duplicates.
        scheduleSevenDayInactiveReminderSequence(context)

        val requests = LocalNotificationScheduler.scheduledNotifications
        assertEquals((1..8).map { "rise-inactive-reminder-day$it" }, requests.map { it.id })
        val tomorrowNine = LocalDate.now().plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // The timestamp is cut to whole seconds before it is compared with 9:00 tomorrow in the
        // device's zone.
        assertEquals(tomorrowNine, requests.first().timestamp / 1000 * 1000)
        assertTrue(requests.all { it.triggerType == "re_engagement" })
        // Each of the eight requests has its own alarm.
        assertEquals(8, alarms.scheduledAlarms.size)
    }
}
