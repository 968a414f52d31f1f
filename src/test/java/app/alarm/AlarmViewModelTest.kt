/*
 * Tests how AlarmViewModel reads the alarm saved through AlarmConfigStorage. A saved, enabled
 * alarm gives its hour and a schedule label. A time that has just passed is labelled tomorrow. A
 * disabled alarm has no label.
 */
package app.alarm

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.alarm.AlarmConfig
import build.designand.cyvaro.data.model.alarm.AlarmConfigStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The alarm screen's view model reads the saved alarm and names its next ring. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedEnabledAlarmGetsANextRingLabel() {
        AlarmConfigStorage(context).save(AlarmConfig(isEnabled = true, hour = 13, minute = 5))

        val viewModel = AlarmViewModel(context)

        assertEquals(13, viewModel.config.value.hour)
        val label = viewModel.scheduleLabel.value!!
        // Only the 12-hour time at the end of the label is checked. The assertion message is the
        // label itself, so a failure shows what was produced.
        assertTrue(label, label.endsWith(" at 1:05 PM"))
    }

    /** A ring under 24 hours ahead but on the next date is named tomorrow's. */
    @Test
    fun aRingOnTheNextDateIsTomorrowEvenUnderADayAhead() {
        val oneMinuteAgo = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }
        // Skips the test when one minute ago falls on the previous day, just after midnight. In
        // that case the ring would come later today, not tomorrow.
        assumeTrue(oneMinuteAgo.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
        AlarmConfigStorage(context).save(AlarmConfig(isEnabled = true, hour = oneMinuteAgo.get(Calendar.HOUR_OF_DAY), minute = oneMinuteAgo.get(Calendar.MINUTE)))

        val label = AlarmViewModel(context).scheduleLabel.value!!
        assertTrue(label, label.startsWith("Tomorrow at "))
    }

    @Test
    fun disabledAlarmHasNoLabel() {
        AlarmConfigStorage(context).save(AlarmConfig(isEnabled = false))

        assertNull(AlarmViewModel(context).scheduleLabel.value)
    }
}
