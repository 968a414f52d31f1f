/*
 * Renders the task picker as a wrapping group of chips led by an add button. The class acts as a
 * composable lambda with a scope parameter. Index 0 emits only the button and chips. Any other
 * index wraps that same content in a padded Column and a FlowRow by invoking a fresh index-0
 * instance. Selection arrives as keys: selectedKeys marks checked chips and selectedKey marks the
 * one highlighted chip.
 */
package app.habit2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.program.HabitTask
import app.ui8.FeedbackScreens
import app.ui8.GoalComponents

internal class TaskListContent(
  private val index: Int,
  private val onAdd: () -> Unit,
  private val tasks: List<HabitTask>,
  private val selectedKeys: Set<String>,
  private val selectedKey: String,
  private val customEnabled: Boolean,
  private val onTaskClick: (HabitTask) -> Unit,
  private val onCancel: () -> Unit,
  private val onTaskLongClick: (HabitTask) -> Unit,
) : Function3<Any, Composer, Int, Unit> {
  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  override fun invoke(scope: Any, composer: Composer, changed: Int) {
    when (index) {
      0 -> {
        // Leading "add" button followed by one chip per task, ordered by task key
        FeedbackScreens.IconCircleButton(
          R.drawable.plus_white,
          14f,
          32f,
          "#0D0D0D",
          "#FFFFFF",
          "#0D0D0D",
          "#2A2A2A",
          2f,
          onAdd,
        )
        // The list is re-sorted on each recomposition, and key(task.taskKey) keeps each chip's
        // remembered lambdas tied to its own task when the order or membership changes.
        for (task in tasks.sortedWith(TaskKeyComparator())) {
          key(task.taskKey) {
            val isChecked = selectedKeys.contains(task.taskKey)
            val isSelected = selectedKey == task.taskKey
            // A chip is custom only when customEnabled is true and its key starts with custom_;
            // for example custom_run with customEnabled false is not custom.
            val isCustom = customEnabled && task.taskKey.startsWith("custom_")
            // Remembering per task keeps the same lambda instance going to the chip until the
            // callback or the task itself changes.
            val onClick = remember(onTaskClick, task) { { onTaskClick(task) } }
            val cancel = remember(onCancel) { { onCancel() } }
            val onLongClick = remember(onTaskLongClick, task) { { onTaskLongClick(task) } }
            GoalComponents.TaskChip(
              task,
              isSelected,
              isChecked,
              customEnabled,
              isCustom,
              onClick,
              cancel,
              onLongClick,
            )
          }
        }
      }
      else -> {
        // The 12 dp top padding separates the group from content above, and the FlowRow wraps
        // chips onto new rows with 8 dp gaps both ways.
        Column(modifier = Modifier.padding(top = 12.dp)) {
          FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
          ) {
            // Re-entering this class with index 0 keeps the button-and-chips code in one place;
            // the FlowRow scope is passed as the scope argument.
            TaskListContent(
              0,
              onAdd,
              tasks,
              selectedKeys,
              selectedKey,
              customEnabled,
              onTaskClick,
              onCancel,
              onTaskLongClick,
            ).invoke(this, composer, 0)
          }
        }
      }
    }
  }
}
