package app.alarm

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 71: the alarm settings' switches save the alarm and set or cancel its ring with AlarmManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmActionHandlerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun turningTheAlarmOnSchedulesItAndOffCancelsIt() {
        val viewModel = AlarmViewModel(context)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

        AlarmActionHandler(viewModel, 1).invoke(3)
        AlarmActionHandler(viewModel, 3).invoke(true)
        assertNotNull(alarms.peekNextScheduledAlarm())
        assertNotNull(viewModel.scheduleLabel.value)

        AlarmActionHandler(viewModel, 3).invoke(false)
        assertNull(alarms.peekNextScheduledAlarm())
        assertNull(viewModel.scheduleLabel.value)
        // Day 3 was on, so the toggle took it off.
        assertEquals(listOf(1, 2, 4, 5, 6, 7), viewModel.config.value.repeatDays)
    }
}
