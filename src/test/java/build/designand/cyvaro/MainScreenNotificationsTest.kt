package build.designand.cyvaro

import android.Manifest
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import app.progress.DayItemManager
import app.progress.ScheduleViewModel
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.russhwolf.settings.SettingsInitializer
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Job 96 from the program's start: the main screen schedules the program's notifications from
 * the stored user, day items and schedules once its start delay has passed.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenNotificationsTest {
    @Test
    fun theMainScreenSchedulesTheComingProgramDaysAtItsStart() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // A returning user: the journals were moved to the device before.
        PreferencesHelper(app).saveBoolean("journals_migration_completed", true)
        val singletons = app.generatedComponent() as SingletonCImpl
        singletons.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        val dayItems = SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        val schedules = SingletonCImpl.getScheduleManagerProvider(singletons).get() as ScheduleViewModel
        runBlocking {
            singletons.userViewModel().insertUser(User(startDate = LocalDate.now()))
            dayItems.insertDayItems(arrayListOf(DayItem(day = 2, key = "read")))
            schedules.addSchedule(Schedule(key = "read", title = "Read"))
        }
        val mainLooper = shadowOf(Looper.getMainLooper())
        mainLooper.idle()
        dayItems.refresh()
        mainLooper.idle()
        // The scheduler's queues outlive a test: start from none.
        cancelAllNotificationRequests(app)

        ActivityScenario.launch(MainActivity::class.java).use {
            val ids = { (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).map { it.id } }
            var waits = 0
            while ("rise-program-day2" !in ids() && waits++ < 300) {
                Thread.sleep(20)
                mainLooper.idleFor(Duration.ofMillis(200))
            }
            assertTrue("rise-program-day2" in ids())
        }
    }
}
