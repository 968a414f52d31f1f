package app.habit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.PremiumFeatureManager
import app.brutalist.BrutalistAddButton
import app.task.HabitTaskRow
import build.designand.cyvaro.R
import build.designand.cyvaro.data.program.HabitTask

// Composes the contents of the task flow row
// Uses HabitTaskRow composable to display each task
// Includes add-task button when showAddButton is true
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TaskListContent(
    scope: FlowRowScope,
    showAddButton: Boolean,
    featureManager: PremiumFeatureManager,
    onAddClick: () -> Unit,
    tasks: List<HabitTask>,
    selectedTaskKey: String?,
    customEnabled: Boolean,
    onTaskClick: (HabitTask) -> Unit,
    onTaskLongClick: () -> Unit,
    onTaskEdit: (HabitTask) -> Unit,
) {
    // Add button - only shown when showAddButton is true
    if (showAddButton) {
        // The add button is emitted before the sorted tasks, so it is always the first item in the
        // flow. onAddClick runs only through featureManager.runIfAllowed, never directly from the
        // tap.
        BrutalistAddButton(
            R.drawable.plus_white,
            14.dp,
            32.dp,
            "#0D0D0D",
            "#FFFFFF",
            "#0D0D0D",
            "#2A2A2A",
            2.dp,
            { featureManager.runIfAllowed(onAddClick) },
        )
    }
    
    // Sort tasks by priority
    tasks.sortedBy { it.priority }.forEach { habitTask ->
        key(habitTask.taskKey) {
            // Check if this task is currently selected/active
            val isSelected = selectedTaskKey == habitTask.taskKey
            
            // Indicator only for custom tasks (keys starting with "custom_")
            val showPremiumIndicator = customEnabled && habitTask.taskKey.startsWith("custom_")
            
            // Render individual task row
            HabitTaskRow(
                habitTask = habitTask,
                isSelected = isSelected,
                showPremiumIndicator = showPremiumIndicator,
                hasPremiumAccess = customEnabled,
                onClick = { onTaskClick(habitTask) },
                onLongClick = { onTaskLongClick() },
                onEditClick = { onTaskEdit(habitTask) }
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TaskListContent(
    showAddButton: Boolean,
    featureManager: PremiumFeatureManager,
    onAddClick: () -> Unit,
    tasks: List<HabitTask>,
    selectedTaskKey: String?,
    customEnabled: Boolean,
    onTaskClick: (HabitTask) -> Unit,
    onTaskLongClick: () -> Unit,
    onTaskEdit: (HabitTask) -> Unit,
    scope: AnimatedVisibilityScope,
) {
    // Task list main container
    // Column places items one below another in the order they are added
    Column(
        modifier = Modifier
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top, //Arranges items from top to bottom
        horizontalAlignment = Alignment.Start //Aligns items horizontally (left)
    ) {
        // Flow layout so tasks wrap to multiple lines if needed
        // Uses full available width
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Passing this@FlowRow first selects the private overload through its FlowRowScope
            // parameter. That overload sorts by priority, so callers may pass tasks in any order.
            // sortedBy is stable, so tasks with equal priority keep their input order.
            // key(taskKey) keeps each row's composition state tied to its task when that order
            // changes. customEnabled both grants premium access and, for "custom_" keys, shows the
            // indicator.
            TaskListContent(
                this@FlowRow,
                showAddButton,
                featureManager,
                onAddClick,
                tasks,
                selectedTaskKey,
                customEnabled,
                onTaskClick,
                onTaskLongClick,
                onTaskEdit,
            )
        }
    }
}
