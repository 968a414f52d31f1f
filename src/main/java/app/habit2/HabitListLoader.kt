/*
 * Bundles a screen's selection inputs and Compose state holders so one suspend call can hand them
 * all to FeedbackScreens.handleFeedbackState. Current values are read once at the call, and
 * results come back through setter lambdas that assign each state's value.
 */
package app.habit2

import app.ui8.FeedbackScreens
import build.designand.cyvaro.data.program.HabitTask
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class HabitListLoader(
  private val hasSelection: Boolean,
  private val selectedTasks: List<HabitTask>,
  private val onToggle: suspend (String) -> Unit,
  private val onSelect: suspend (String) -> Unit,
  private val onDismiss: () -> Unit,
  private val habitState: MutableState<HabitUiState>,
  private val repository: MutableIntState,
  private val tasksState: MutableState<List<HabitTask>>,
  private val progressState: MutableState<HabitProgress?>,
  private val streakState: MutableState<StreakInfo?>,
) {
  /**
   * The state arguments are snapshots taken at call time, while writes through the lambdas land in
   * the shared MutableState objects, so any composable reading them recomposes.
   */
  suspend fun load() {
    FeedbackScreens.handleFeedbackState(
      habitState.value,
      repository.intValue,
      tasksState.value,
      hasSelection,
      selectedTasks.isNotEmpty(),
      onSelect,
      onDismiss,
      { repository.intValue = it },
      { habitState.value = it },
      { tasksState.value = it },
      { progressState.value = it },
      { streakState.value = it },
    )
  }
}
