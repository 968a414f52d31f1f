package app.alarm

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Holds the countdown timer logic: once per second, writes the seconds left
 * until the end time into [remainingSecondsState].
 */
class CountdownUpdater(
    private val endTimeState: MutableState<Long?>,
    private val remainingSecondsState: MutableLongState
) {
    suspend fun runCountdown() {
        while (true) {
            // A null end time counts as 0, so the countdown shows 0 instead of failing.
            val endTime = endTimeState.value ?: 0L
            // Clamped at 0, and integer division truncates: 2,999 ms left gives 2.
            val remaining = maxOf(0L, (endTime - System.currentTimeMillis()) / 1000)
            remainingSecondsState.longValue = remaining
            delay(1000)
        }
    }
}

/**
 * If [activeState] is set when started, writes the current time into
 * [currentTimeState] once per second.
 */
class CurrentTimeUpdater(
    private val activeState: MutableState<Boolean>,
    private val currentTimeState: MutableLongState
) {
    suspend fun run() {
        // Checked only once at start, so clearing activeState later does not stop the loop.
        if (!activeState.value) return
        while (true) {
            currentTimeState.longValue = System.currentTimeMillis()
            delay(1000)
        }
    }
}
