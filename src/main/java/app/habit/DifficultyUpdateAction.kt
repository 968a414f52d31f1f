package app.habit

import android.util.Log
import androidx.compose.runtime.MutableState
import app.sync.runBackgroundSync
import app.ui.shared.globalHabitTaskManager as cachedShape
import build.designand.cyvaro.data.program.Difficulty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback invoked when the user picks a new difficulty for a task's progression.
 *
 * Updates the cached task manager, starts a background job, then reports the
 * change through [onDone] and calls [onFinished].
 */
internal class DifficultyUpdateAction(
    private val key: String,
    private val difficulty: Difficulty,
    private val onDone: (Any) -> Unit,
    private val onFinished: () -> Unit,
    private val showProgressionHint: MutableState<Boolean>,
    private val streakDays: Int,
    private val sparks: List<Any>,
    private val currentGoal: MutableState<Any?>,
    private val pickerGoal: MutableState<Any?>,
    private val pickerReps: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Cache changes happen synchronously on the calling thread; only the sync runs in the
        // background.
        run {
            val updateKey = key
            val updateDifficulty = difficulty
            // 1. Update the task's quantity flag on the cached manager.
            cachedShape?.updateTaskShowQuantity(updateKey, !showProgressionHint.value)
            // 2. Store the new difficulty on the cached task.
            cachedShape?.let { schedule ->
                val progKey = schedule.tasksByKey[updateKey]
                // Keys with no cached task are skipped without logging, and no difficulty is
                // stored for them.
                if (progKey != null) {
                    schedule.tasksByKey[updateKey] = progKey.copy(
                        difficulty = updateDifficulty
                    )
                    cachedShape = schedule
                    Log.d("HabitTaskManager", "updateTaskProgressionDifficulty key=$updateKey → ${updateDifficulty.name}")
                }
            }
            // 3. Background work that never blocks the UI.
            CoroutineScope(Dispatchers.IO).launch {
                // This runs in a fresh scope that nothing cancels. invoke() returns before the
                // sync finishes.
                runBackgroundSync(2, 5, false)
            }
        }
        // onDone runs after the cache update but without waiting for the background sync.
        onDone(HabitChangeHandler.buildProgressionChanges(streakDays, sparks, key, currentGoal, pickerGoal, pickerReps))
        onFinished()
    }
}
