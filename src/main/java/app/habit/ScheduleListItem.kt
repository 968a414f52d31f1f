/*
 * Renders one row of a lazy list of weekly schedules. Each Triple supplies a schedule, its week
 * index and a paired schedule, and the row shows a retitled copy through
 * RitualComposables.weekItem. Shared state holders decide which rows look active or current, and a
 * click passes the week index to a WeekEditAction holding the same state holders.
 */
package app.habit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui7.RitualComposables
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.HabitTask

class ScheduleListItem(
    private val items: List<Triple<Schedule, Int, Schedule>>,
    private val width: Float,
    private val todayIndexState: State<Int>,
    private val scheduleState: MutableState<Int>,
    private val progressState: MutableState<Int>,
    private val habitTitle: String,
    private val quantityFormatter: (Float) -> String,
    private val completedFlagState: MutableState<Boolean>,
    private val taskState: MutableState<HabitTask>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val schedule = items[index].first
        val weekIndex = items[index].second
        val pairedSchedule = items[index].third
        // A missing quantity is formatted as 0f rather than left blank.
        val quantity = schedule.quantity ?: 0f
        // Shows the schedule under the habit's title with its formatted quantity
        val newSchedule = schedule.copy(title = habitTitle, quantityText = quantityFormatter(quantity))
        // With completedFlagState true, every week from progressState onward is active: progress 2
        // makes weeks 2, 3 and 4 active. Otherwise only week 2 is.
        val isActive = if (completedFlagState.value) weekIndex >= progressState.value else weekIndex == progressState.value
        val isCurrentDay = weekIndex == todayIndexState.value

        val currentTask = taskState.value
        Box(
            modifier = Modifier
                .width(width.dp)
                .clickable(onClick = remember(weekIndex, todayIndexState) {
                    WeekEditAction(weekIndex, todayIndexState, scheduleState, progressState)
                }),
            contentAlignment = Alignment.TopStart,
        ) {
            RitualComposables.weekItem(
                newSchedule, weekIndex, isActive, true, isCurrentDay,
                pairedSchedule, habitTitle, currentTask, modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
