package app.compose3

import app.events.EventHub
import app.ui2.StringArgLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay as delay
import kotlinx.coroutines.launch as launch
import androidx.compose.runtime.MutableState

/**
 * Records the task, reports it in the background and moves the pager to [pageIndex] - 1.
 * A skipped task ends there. Otherwise, when [stopJob] is set, [userStateUpdate] runs before
 * the scroll and [isTaskComplete] is set 300 ms after it.
 * @param taskKey The key of the task.
 * @param coroutineScope The scope the report is launched in.
 * @param taskType The type of the task.
 * @param delay Value passed on to the background report.
 * @param pagerState The HorizontalPager state for navigation.
 * @param pageIndex The page index; the pager scrolls to the page before it.
 * @param stopJob Whether a task that is not skipped continues past the report.
 * @param userStateUpdate Callback run before the scroll of a task that is not skipped.
 * @param isTaskComplete State set to true at the end.
 */
suspend fun taskStartJob(
    taskKey: String,
    coroutineScope: CoroutineScope,
    taskType: ScheduleEntry,
    delay: Double,
    pagerState: androidx.compose.foundation.pager.PagerState,
    pageIndex: Int,
    stopJob: Boolean,
    userStateUpdate: Function0<Unit>,
    isTaskComplete: MutableState<Any>
) {
    // With no listener the event is dropped and the rest still runs.
    EventHub.listener?.post(StringArgLambda(taskKey, 21))

    val isSkipTask = taskType == ScheduleEntry.TASK_SKIP
    // The lowercased key maps to its category or is used as is; an unmapped "Run" becomes "run".
    val trainingCategoryerKey =
        TaskCatalog.keywordCategories[taskKey.lowercase()] ?: taskKey.lowercase()
    val isTraining =
        TaskCatalog.tasksByCategory.containsKey(trainingCategoryerKey)

    // Send the insight event on the IO dispatcher
    coroutineScope.launch(
        Dispatchers.IO,
        block = TaskInsightEventSender(taskKey, taskType, isTraining, delay, null)
    )

    // The report is launched, not awaited. A skipped task moves the pager even when stopJob is
    // false and leaves isTaskComplete unset.
    if (isSkipTask) {
        z1.t_2.t(pagerState, pageIndex - 1)
        return
    }

    if (!stopJob) {
        return
    }

    userStateUpdate()

    z1.t_2.t(pagerState, pageIndex - 1)

    // The Double parameter named delay has no invoke, so this resolves to the imported delay.
    delay(300L)
    isTaskComplete.value = true
}
