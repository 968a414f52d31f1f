/*
 * Draws one cell of a lazy list of schedule levels. It takes the level at the given index, finds
 * the Schedule in the shared state whose key and level both match, and draws that Schedule as a
 * week item whose tint is chosen by difficulty.
 */
package app.onboarding3

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.Colors
import app.onboarding.AppColors
import app.ui7.RitualComposables
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.HabitTask

class HabitScheduleItemContent(
    val levels: List<Int>,
    val scheduleKey: String,
    val task: HabitTask,
    val difficulty: Difficulty?,
    val itemWidth: Float,
    val schedules: MutableState<List<Schedule>>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within levels, or the lookup throws IndexOutOfBoundsException.
        val level = levels[index]
        // Reading schedules.value during composition makes this cell recompose whenever the list
        // is replaced. If several entries match, the first one wins.
        val scheduleItem = schedules.value.firstOrNull { existing ->
            existing.key == scheduleKey && existing.level == level
        }
        // When no Schedule matches, the cell draws nothing.
        if (scheduleItem != null) {
            val tintColor = when (difficulty) {
                Difficulty.EASY -> AppColors.WARNING_COLOR

                Difficulty.MEDIUM -> AppColors.SELECTED_COLOR

                Difficulty.HARD -> AppColors.BUTTON_TEXT_COLOR

                Difficulty.BADASS -> Colors.DifficultyBadass

                // With no difficulty, a null tint is passed on to weekItem.
                null -> null
            }
            RitualComposables.weekItem(
                scheduleItem,
                level,
                true,
                true,
                false,
                null,
                scheduleKey,
                task,
                tintColor,
                Modifier.width(itemWidth.dp)
            )
        }
    }
}
