package build.designand.cyvaro

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Cold start: the manifest's MainApp runs onCreate through (installing the crash filter);
 * the background start work it hands on (DispatchRunnable2 variant 18) puts the periodic widget and notification
 * refresh on WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class MainAppStartTest {

    @Test
    fun onCreateRunsThrough() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()

        // Injected in MainAppBase.onCreate, before MainApp applies the saved dark mode.
        assertNotNull(app.darkModeManager)
        assertFalse(app.darkModeManager.isDarkMode.value)

        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("device_id", null))

        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
            notifications.getNotificationChannel("rise_program_notifications_v2").importance)
        assertNull(notifications.getNotificationChannel("rise_program_notifications"))
        // Crashes now pass the WebSocket filter first.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is SuppressingExceptionHandler)

    }

    @Test
    fun backgroundStart_enqueuesTheHourlyWidgetAndSixHourlyNotificationRefresh() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val work = WorkManager.getInstance(app)
        // The start work runs on MainApp's own thread: wait for it.
        fun enqueued(name: String): WorkInfo {
            repeat(200) {
                work.getWorkInfosForUniqueWork(name).get().singleOrNull()?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("$name was never enqueued")
        }
        val widgets = enqueued("WidgetRefreshWork")
        val notifications = enqueued("NotificationRefreshWork")

        assertEquals(WorkInfo.State.ENQUEUED, widgets.state)
        assertEquals(TimeUnit.HOURS.toMillis(1), widgets.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(true, widgets.constraints.requiresBatteryNotLow())
        assertEquals(WorkInfo.State.ENQUEUED, notifications.state)
        assertEquals(TimeUnit.HOURS.toMillis(6), notifications.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(false, notifications.constraints.requiresBatteryNotLow())
    }
}
