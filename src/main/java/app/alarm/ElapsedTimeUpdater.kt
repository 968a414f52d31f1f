/*
 * Counts focus time up from a starting value once per second while blocking stays on, saving the
 * view model's state on each tick.
 */
package app.alarm

import kotlinx.coroutines.delay

class ElapsedTimeUpdater(
    private val viewModel: ScreenBlockerViewModel,
    private val initialSeconds: Int,
    private val startTime: Long
) {
    suspend fun run() {
        delay(1000)
        while (viewModel.isBlockingState.value) {
            // Elapsed time is recomputed from startTime on every tick rather than incremented, so
            // delay drift does not build up; for example, 3.7s after start gives 3.
            val elapsed = ((System.currentTimeMillis() - startTime) / 1000).toInt()
            val newTime = initialSeconds + elapsed
            viewModel.focusTimeState.value = newTime
            viewModel.saveState()
            delay(1000)
        }
    }
}
