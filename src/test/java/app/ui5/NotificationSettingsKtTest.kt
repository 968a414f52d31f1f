/*
 * Schedules one exact-date program notification, then drives NotificationSettingsScreen on a
 * paused Compose clock. The switch is checked before and after a click, then the saved preference,
 * and then whether Confirm removes the scheduled id. Each Compose step is followed by a 500 ms
 * clock advance so that recomposition happens before the next check.
 */
package app.ui5

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.featureflags.DarkModeViewModel
import app.journal.NavigationViewModel
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import hf.UserPreferenceManager
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The "Enable notifications" screen: with the permission held the switch shows on;
 * turning it off saves the preference, and Confirm then cancels the program's notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsKtTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun switchingOffAndConfirmingSavesThePreferenceAndCancelsTheNotifications() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // POST_NOTIFICATIONS is granted on the shadow application before the screen is composed.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Makes the shadow AlarmManager report that exact alarms may be scheduled before the
        // EXACT_DATE request is created.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Creates one request due an hour from now (3,600,000 ms), using the id that Confirm is
        // expected to cancel.
        LocalNotificationScheduler.createNotificationRequests(context, listOf(NotificationRequest(
            "rise-program-day2", System.currentTimeMillis() + 3_600_000L, "Day 2", "Your tasks", NotificationMode.EXACT_DATE)))
        // Gathers ids from both the scheduled and pending lists, so the id counts as present if it
        // is in either one.
        fun ids() = (LocalNotificationScheduler.scheduledNotifications + LocalNotificationScheduler.pendingNotifications).map { it.id }
        val darkMode = DarkModeViewModel(context, UserPreferenceManager(context))

        compose.mainClock.autoAdvance = false
        compose.setContent {
            NotificationSettingsScreen(LocalDate.now(), User(), emptyList(), emptyList(), 0, NavigationViewModel(), darkMode)
        }
        compose.mainClock.advanceTimeBy(500)
        compose.onNode(isToggleable()).assertIsOn().performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNode(isToggleable()).assertIsOff()
        // The default is true, so reading false here can only come from the value written when the
        // switch was clicked.
        assertFalse(PreferencesHelper(context).getBoolean("userNotificationPreference", true))

        compose.onNodeWithText("Confirm").performClick()
        compose.mainClock.advanceTimeBy(500)
        // Polls for up to 5 s in 50 ms steps before the final check, so a cancellation that
        // completes later than the click still counts.
        val until = System.currentTimeMillis() + 5_000
        while ("rise-program-day2" in ids() && System.currentTimeMillis() < until) Thread.sleep(50)
        assertFalse("rise-program-day2" in ids())
    }
}
