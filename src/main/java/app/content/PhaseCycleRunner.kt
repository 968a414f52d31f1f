package app.content

import android.content.Context
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import app.sync3.HapticStrength
import app.haptics.SensoryFeedback

// Waits through each duration, vibrating after every step while the state still allows it,
// and calls onTimeout once the total elapsed time reaches timeoutSeconds.
class PhaseCycleRunner(
    private val context: Context,
    private val durations: List<Double>,
    private val timeoutSeconds: Float,
    private val onTimeout: () -> Unit,
    private val stateHolder: MutableState<Boolean>
) {
    /**
     * Each step is checked against the state both before and after its delay, so a change during
     * the wait stops the run before the heavy vibration.
     */
    suspend fun run() {
        SensoryFeedback.vibrate(context, HapticStrength.MEDIUM)
        val startTime = System.currentTimeMillis()
        for (seconds in durations) {
            if (!stateHolder.value) return
            delay((seconds * 1000).toLong())
            if (!stateHolder.value) return
            SensoryFeedback.vibrate(context, HapticStrength.HEAVY)
            // Elapsed time is only checked after a step. With durations 4, 7, 8 and timeout 10,
            // onTimeout fires after the second step (11 s); if the steps end first, it never
            // fires.
            if ((System.currentTimeMillis() - startTime) / 1000.0 >= timeoutSeconds) {
                onTimeout()
                return
            }
        }
    }
}
