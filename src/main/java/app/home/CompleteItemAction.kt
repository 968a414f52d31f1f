/*
 * Handles the tap that completes a day item. Screen-time keys without the authorization flag are
 * not completed; they submit a proof through the view model instead. Every other item is completed
 * in order. The deep-breathe item first advances the home tutorial and saves its flags. Then a
 * task-done event and a day completion-rate event are sent, and finally onItemUpdated receives a
 * completed copy. Habit task data comes from a shared manager that may be null, so every field
 * read from it is nullable.
 */
package app.home

import analytics.TaskAnalytics
import android.content.Context
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import hf.HabitTaskManager
import screentime.ComposableImpl
import app.settings2.HabitProofViewModel
import app.ui.shared.globalHabitTaskManager as cachedShape
import app.tabs.VisibilityState

internal class CompleteItemAction(
    private val item: DayItem,
    private val context: Context,
    private val proofViewModel: HabitProofViewModel,
    private val tabBarManager: VisibilityState,
    private val userId: String?,
    private val actualPosition: Int,
    private val tasks: List<DayItem>,
    private val onItemUpdated: (DayItem, String) -> Unit,
    private val tutorial: HomeTutorialState? = null,
) : () -> Unit {
    override fun invoke() {
        val taskManager: HabitTaskManager? = cachedShape
        // Used only by the proof branch; it stays null when no manager is cached or the manager
        // has no task for this key, and the proof method then falls back to tool_screentime.
        val frequency = taskManager?.getHabitTask(item.key)
        // Screen-time items go through proof submission unless the screen-time flag is set.
        if (item.key != "screentime_blocked" && item.key != "screentime-blocked" ||
            ComposableImpl.factory.getInstance(context).isAuthorized.value as Boolean
        ) {
            if (item.key == "deep-breathe") {
                tabBarManager.show()
                // The tutorial on the page goes on at the streak's step, as recordStreakCompletion
                // numbers it; the saves below then stand.
                if (tutorial?.isActive == true) tutorial.setStep(if (tutorial.isTimelineMode) 4 else 5)
                PreferencesHelper(context).saveBoolean("hasSeenHomeScreenFirstTutorial", true)
                // The saved max step is 5 in both tutorial modes, even though timeline mode sets
                // step 4 just above.
                PreferencesHelper(context).saveInt("homeTutorialMaxStepReached", 5)
            }
            val taskManager1: HabitTaskManager? = cachedShape
            // Read again here; a null manager or task leaves taskUnit null in the sent event.
            val frequency1 = taskManager1?.getHabitTask(item.key)
            TaskAnalytics.trackTaskDone(
                userId = userId,
                taskKey = item.key,
                taskQuantity = item.quantity,
                taskCurrentQuantity = item.currentQuantity,
                taskUnit = frequency1?.unit,
                programDay = actualPosition
            )
            // Returns (percentage, completed, total) in that order. It is computed before
            // onItemUpdated runs, so this item is counted as completed here.
            val progress: Triple<Float, Int, Int> =
                AnimationState.dayProgress(
                    actualPosition,
                    tasks.map { if (it.key == item.key) it.copy(status = "completed") else it }
                )
            // With four tasks where one is already completed and this one is pending, the list
            // given to dayProgress shows two completed out of four; every entry sharing this key
            // is marked, not only the tapped one.
            TaskAnalytics.trackTaskCompletionRate(
                userId = userId,
                programDay = actualPosition,
                completionRate = progress.first,
                completedCount = progress.second,
                totalCount = progress.third,
                triggeredByTask = item.key,
            )
            onItemUpdated(item.copy(status = "completed"), "completed")
        } else {
            proofViewModel.submitProof(
                item.key,
                frequency?.proofMethod ?: "tool_screentime",
            )
        }
    }
}
