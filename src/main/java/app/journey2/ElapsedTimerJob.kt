/*
 * Once a second, writes the time between a reference moment and countUp into three Compose string
 * states as two-digit parts. The loop never exits and stops only when its coroutine is cancelled
 * at delay.
 */
package app.journey2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ElapsedTimerJob(
    isInitial: Boolean,
    periodStartMs: Long?,
    countUp: Long,
    isFinal: Boolean,
    tick: MutableState<String>,
    hoursState: MutableState<String>,
    minutesState: MutableState<String>
) {
    while (true) {
        // Use the fixed time when one is given, otherwise the current time
        val now = if (isInitial && periodStartMs != null) {
            periodStartMs
        } else {
            System.currentTimeMillis()
        }
        val diff = now - countUp
        
        // isFinal takes the absolute gap; otherwise a countUp in the future shows as zero.
        val finalDiff = if (isFinal) {
            if (diff < 0) -diff else diff
        } else {
            if (diff < 0) 0L else diff
        }
        
        // Example: 3,725,000 ms writes "01", "02" and "05" to tick, hoursState and minutesState,
        // in that order; hours are not wrapped.
        val hours = finalDiff / 3600000L
        val minutes = (finalDiff / 1000L / 60L) % 60L
        val seconds = (finalDiff / 1000L) % 60L
        
        tick.value = String.format("%02d", hours)
        hoursState.value = String.format("%02d", minutes)
        minutesState.value = String.format("%02d", seconds)
        
        delay(1000)
    }
}
