/*
 * Runs the permission coroutine's body once against Robolectric's shadows, with the notification
 * permission granted and exact alarms refused. It checks that each result lands in its own state
 * holder.
 */
package app.journey2

import android.Manifest
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The permission step's refresh reads the notification grant and the exact-alarm right apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmPermissionCoroutineTest {
    @Test
    fun theRefreshShowsNotificationsGrantedWhileExactAlarmsAreStillRefused() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // Each holder starts at the opposite of its expected result, so the assertions pass only
        // if the coroutine writes both.
        val notificationsAllowed = mutableStateOf<Any?>(false)
        val exactAlarmsAllowed = mutableStateOf<Any?>(true)

        // invokeSuspend is called directly, so the body runs on the test thread without a
        // dispatcher.
        AlarmPermissionCoroutine(context, notificationsAllowed, exactAlarmsAllowed, null, 1).invokeSuspend(Unit)

        assertEquals(true, notificationsAllowed.value)
        assertEquals(false, exactAlarmsAllowed.value)
    }
}
