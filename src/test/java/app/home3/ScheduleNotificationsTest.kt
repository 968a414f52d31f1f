package app.home3

import android.Manifest
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import app.tasks3.CoroutineScopeHolder
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import com.russhwolf.settings.SettingsInitializer
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The notification pass as the main screen starts it (MainScreen's first effect): with a user, day items and
 * schedules, the program's coming days are scheduled once the pass's start delay has passed;
 * with reminders turned off in Settings, nothing is.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleNotificationsTest {
    private val app by lazy { ApplicationProvider.getApplicationContext<MainApp>() }
    private val ids = { (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).map { it.id } }

    /** The start pass over one user, one day-2 item and its schedule, in [scope]. */
    private fun startPass(scope: CoroutineScope) {
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The scheduler's queues outlive a test: start from none.
        cancelAllNotificationRequests(app)
        scheduleNotifications(
            app, (app.generatedComponent() as SingletonCImpl).authenticationManager(), User(startDate = LocalDate.now()),
            listOf(DayItem(day = 2, key = "read")), listOf(Schedule(key = "read", title = "Read")),
            1, 0, scope,
        )
    }

    @Test
    fun remindersTurnedOffInSettingsScheduleNothing() {
        PreferencesHelper(app).saveBoolean("userNotificationPreference", false)
        CoroutineScopeHolder.jobs.remove("check-and-schedule-notification")
        val pass = Job()
        startPass(CoroutineScope(pass))
        runBlocking { pass.children.forEach { it.join() } }
        assertNull(CoroutineScopeHolder.jobs["check-and-schedule-notification"])
        assertTrue(ids().isEmpty())
    }

    @Test
    fun theStartPassSchedulesTheComingProgramDaysAfterItsDelay() {
        startPass(CoroutineScope(Job()))

        // The pass first waits for Statsig's start-up (at most 20 s) on a background thread, then
        // the rebuild waits 3 s on the main thread.
        val mainLooper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 25_000
        while ("rise-program-day2" !in ids() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            mainLooper.idleFor(Duration.ofMillis(200))
        }
        assertTrue("rise-program-day2" in ids())
    }
}
