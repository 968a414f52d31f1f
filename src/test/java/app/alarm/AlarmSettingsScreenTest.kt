/*
 * Drives AlarmSettingsScreen under a Compose test rule with a real AlarmViewModel, and checks both
 * the view model's config and the shadow AlarmManager after each tap of the first toggle. The
 * first tap must enable the config, schedule an alarm and show a next-alarm line. The second tap
 * must disable the config and leave nothing scheduled.
 */
package app.alarm

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.strings.StringFormatter
import app.toast.ToastQueue
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The smart alarm's settings screen turns the alarm on (AlarmManager set) and off again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmSettingsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * StringFormatter.context is shared static state that the test sets, so it is cleared
     * afterwards to keep it out of other tests.
     */
    @After
    fun tearDown() {
        StringFormatter.context = null
    }

    @Test
    fun theAlarmSwitchSetsAndCancelsTheRing() {
        // As MainApp does: the screen's texts come from the string resources.
        StringFormatter.context = context
        val viewModel = AlarmViewModel(context)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Auto-advance is off, so each click is followed by advancing exactly one frame by hand.
        // Recomposition then happens at a known point before the assertions.
        compose.mainClock.autoAdvance = false
        compose.setContent { AlarmSettingsScreen(ToastQueue(MainScope()), {}, viewModel) }

        compose.onAllNodes(isToggleable())[0].performClick()
        compose.mainClock.advanceTimeByFrame()
        assertTrue(viewModel.config.value.isEnabled)
        assertNotNull(alarms.peekNextScheduledAlarm())
        compose.onNodeWithText("Next alarm", substring = true).assertExists()

        compose.onAllNodes(isToggleable())[0].performClick()
        compose.mainClock.advanceTimeByFrame()
        assertFalse(viewModel.config.value.isEnabled)
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
