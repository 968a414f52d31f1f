package app.goal

import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.delay

class TimeoutStatusUpdater(
    private val enabled: Boolean,
    private val stateFlow: MutableState<GoalItemState>,
    private val item: DayItem,
) {
    suspend fun run() {
        if (!enabled) return
        if (item.status != "todo") return
        delay(800)

        // The 30 s window starts after the 800 ms delay.
        val start = System.currentTimeMillis()
        val duration = 30_000L

        // Toggles the expanded state until the timeout has passed
        while (enabled && System.currentTimeMillis() - start < duration) {
            stateFlow.value = stateFlow.value.copy(isExpanded = true)
            delay(1500)

            stateFlow.value = stateFlow.value.copy(isExpanded = false)
            delay(2000)
        }

        stateFlow.value = stateFlow.value.copy(isExpanded = false)
    }
}
