/*
 * Builds the content lambda for an AnimatedContent keyed by a task index. The index is one-based
 * into taskNames, so 0 or an index past the end shows nothing. A name with an interchangeable pair
 * gets InterchangeableTaskScreen, whose completion is kept in answers under the pair's primaryKey.
 * Any other name gets TaskDetail.
 */
package app.onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.v5.findInterchangeablePair
import components.InterchangeableTaskScreen
import components.TaskDetail
import hf.HabitTaskManager

fun taskAnimatedContent(
    tasks: List<String>,
    answers: SnapshotStateMap<String, Boolean>,
    taskState: HabitTaskManager,
    onTaskSelected: () -> Unit,
    difficulty: Difficulty,
    taskNames: State<List<String>>,
    selectionTracker: MutableIntState,
    isPermissionGranted: MutableState<Boolean>,
): @Composable AnimatedContentScope.(Int) -> Unit = { index ->
    val currentTaskName = taskNames.value.getOrNull(index - 1)
    val task = currentTaskName?.let { findInterchangeablePair(it) }

    when {
        // Removing the task writes 0 to selectionTracker, which the caller owns.
        currentTaskName != null && task != null -> {
            InterchangeableTaskScreen(
                task = task,
                tasks = tasks,
                completed = answers[task.primaryKey] ?: false,
                onTaskSelected = { answers[task.primaryKey] = it },
                taskState = taskState,
                onTaskRemoveClick = {
                    selectionTracker.intValue = 0
                }
            )
        }
        // The request callback only sets isPermissionGranted to false. The actual
        // activity-recognition request is not made here.
        currentTaskName != null -> {
            TaskDetail(
                tasks = tasks,
                task = currentTaskName,
                taskState = taskState,
                difficulty = difficulty,
                activityRecognitionGranted = isPermissionGranted.value,
                requestActivityRecognition = {
                    isPermissionGranted.value = false
                },
                onTaskSelected = { onTaskSelected() },
            )
        }

    }
}
