/*
 * Saves a newly entered quantity for a habit task's day item and chooses which follow-up runs
 * after the save. It first decides whether the quantity meets the target, using the reversed rule
 * for reversed or avoidance tasks. It then passes an updated copy of the day item to the day item
 * manager together with an action. When the target is met, the copy is marked "completed" and a
 * CompleteDayItemAction follows. Otherwise only the quantity changes and a DayItemSyncAction
 * follows. Almost every constructor value is only passed on to whichever action is built.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import kotlinx.coroutines.CoroutineScope

class `HabitTaskCompletion`(
    private val task: HabitTask?,
    private val completedQuantity: Float,
    private val targetQuantity: Float,
    private val dayItem: DayItem,
    private val dayStore: HomeViewModel,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Any?>,
    private val progressState: State<Any?>,
    private val navigator: Any?,
    private val context: Context,
    private val onFinished: (Any?) -> Unit,
    private val reminderState: MutableState<Any?>,
    private val skipState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val syncState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val listState: State<Any?>,
    private val callback: () -> Unit,
    private val dialogState: MutableState<Any?>,
    private val onSkip: () -> Unit,
    private val onRetry: Any?,
    private val rewardState: MutableState<Any?>,
    private val streakState: MutableState<Any?>,
    private val badgeState: State<Any?>,
    private val tipState: State<Any?>,
    private val onDismiss: (Any?) -> Unit,
    private val completeUseCase: Any?,
    private val hintState: State<Any?>,
    private val introState: State<Any?>,
    private val summaryState: State<Any?>,
    private val footerState: MutableState<Any?>,
    private val onContinue: (Any?) -> Unit,
    private val theme: Any?,
    private val headerState: MutableState<Any?>,
    private val bodyState: MutableState<Any?>,
    private val captionState: MutableState<Any?>,
    private val actionState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    // The scope argument is not used; the actions are built with the scope given to the
    // constructor.
    override suspend fun invoke(p1: CoroutineScope) {
        // Local copies of the inputs let the branches below read the same snapshot.
        val current = dayItem
        val target = targetQuantity
        val completed = completedQuantity
        // Reversed and avoidance tasks are done while staying at or below the target.
        val reachedTarget =
            if (task?.reversedQuantity == true || task?.isAvoidanceTask == true) completed <= target
            else target > 0f && completed >= target

        // For target 5, a normal task is met at 5 or more, and a reversed task at 5 or less. With
        // target 0, a normal task is never met, but a reversed task with 0 done is met.
        if (reachedTarget) {
            // Only this branch sets the status; it also stores the final quantity.
            val updated = current.copy(status = "completed", quantity = completed)
            // Gets the completed copy, so the follow-up sees the "completed" status and the new
            // quantity.
            val action = CompleteDayItemAction(
                updated, scope, context, dayStore, onFinished, completeUseCase,
                loadingState, progressState, navigator, onDismiss, reminderState, skipState,
                pendingState, syncState, errorState, listState, callback, dialogState,
                onSkip, onRetry, rewardState, streakState, badgeState, tipState,
                hintState, introState, summaryState, footerState,
                onContinue, theme, headerState, bodyState, captionState, actionState
            )
            // The manager receives the completed copy and the action together, so the follow-up is
            // tied to this update.
            dayStore.dayItemManager.updateDayItem(updated, action)
        } else {
            // The status is left as it was; only the quantity is saved, so partial progress is
            // kept.
            val updated = current.copy(quantity = completed)
            // Needs far fewer values than the completion action; it does not get the day item
            // itself.
            val action = DayItemSyncAction(
                scope, dayStore,
                loadingState, progressState, navigator, context,
                onFinished, reminderState, skipState, pendingState,
                syncState, errorState, listState, callback,
                dialogState, onSkip, onRetry, rewardState,
                streakState, badgeState, tipState
            )
            // Same call as the completion branch; only the item copy and the action differ.
            dayStore.dayItemManager.updateDayItem(updated, action)
        }
    }
}
