/*
 * Acting as a three-argument function, this saves the chosen task, its current value and a result
 * callback into three Compose states in one call.
 */
package app.habit2

import build.designand.cyvaro.data.program.HabitTask
import androidx.compose.runtime.MutableState

internal class TaskSelectionHandler(
  private val taskState: MutableState<HabitTask?>,
  private val floatState: MutableState<Float?>,
  private val resultState: MutableState<((Float?) -> Unit)?>,
) : Function3<HabitTask, Float, (Float?) -> Unit, Unit> {
  override fun invoke(
    task: HabitTask,
    current: Float,
    onResult: (Float?) -> Unit,
  ) {
    taskState.value = task
    // The non-null Float is stored in a nullable state, and the saved callback also accepts null.
    floatState.value = current
    resultState.value = onResult
  }
}
