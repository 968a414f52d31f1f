/*
 * Checks two haptic paths under Robolectric: vibrate on a device whose shadow reports no vibrator,
 * and HapticFeedbackAction on a plain View.
 */
package app.haptics

import android.app.Application
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.sync3.HapticStrength
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensoryFeedbackTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val vibrator: Vibrator =
        context.getSystemService(VibratorManager::class.java)!!.defaultVibrator

    @Test
    fun aDeviceWithoutVibratorGetsNothing() {
        // The flag is set on the shadow of the same default vibrator that the assertion reads.
        shadowOf(vibrator).setHasVibrator(false)
        SensoryFeedback.vibrate(context, HapticStrength.MEDIUM)
        assertFalse(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun viewFeedbackUsesTheConfirmConstantOnThisApiLevel() {
        val view = View(context)
        HapticFeedbackAction(view, 0).invoke()
        // 16 is the value of View's HapticFeedbackConstants.CONFIRM, which the shadow records as
        // the last feedback performed.
        assertEquals(16, shadowOf(view).lastHapticFeedbackPerformed())
    }
}
