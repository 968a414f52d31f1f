/*
 * Runs a timed countdown that the UI observes through shared Compose state. When enabled, it walks
 * each entry of steps and publishes the step index, a per-step count and a falling dot number once
 * a second. It then clears the dots, plays a confirm haptic and hands off by flipping running to
 * false and finished to true. run suspends, so it must be launched from a coroutine.
 */
package app.empathy.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HapticPulseRunner(
    private val view: View,
    private val enabled: MutableState<Boolean>,
    private val indexState: MutableIntState,
    private val countState: MutableIntState,
    private val dotState: MutableIntState,
    private val runningState: MutableState<Boolean>,
    private val finishedState: MutableState<Boolean>
) {
    // Counts down four seconds per step, then confirms with haptic feedback.
    suspend fun run() {
        // When disabled it returns at once and leaves every state, including running and finished,
        // untouched.
        if (!enabled.value) return

        val stepCount = steps.size
        var dotCount = 16

        for (i in 0 until stepCount) {
            indexState.intValue = i
            val step = steps[i]
            countState.intValue = 4

            for (count in 4 downTo 1) {
                countState.intValue = count

                // The dot number keeps falling across steps instead of resetting, so the first
                // step shows 16, 15, 14, 13 and the second shows 12 to 9.
                dotState.intValue = dotCount--

                delay(1000L)
            }
        }

        dotState.intValue = 0
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        runningState.value = false
        finishedState.value = true
    }
}
