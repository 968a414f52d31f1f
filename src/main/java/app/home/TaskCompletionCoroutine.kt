/*
 * Adds one extra task to the current program day and then refreshes the home screen's state. The
 * habit task and category are looked up from the request's task key, a day item is added or
 * created for the day in dayCounter, and the addition is logged to analytics. When the resulting
 * item is already "completed" or "partial", completion handling runs first with every state holder
 * the caller passed in. The day-item update then runs in every case, given a list holding only the
 * new item, so it sees any state the completion step changed.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.calendar.CalendarStateHolder
import app.state.currentHabitProofViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.utils.tasks.getCategoryForTask
import analytics.TaskAnalytics
import kotlinx.coroutines.CoroutineScope

internal suspend fun TaskCompletionCoroutine(
    request: HomeIntentProcessor.Success,
    repository: HomeViewModel,
    dayCounter: MutableIntState,
    scope: CoroutineScope,
    context: Context,
    dayItemsFlow: (List<DayItem>) -> Unit,
    suggestionState: TrialGuidanceState,
    statusFlow: MutableState<DayItemStatus?>,
    notifier: HabitCompletionChecker,
    progressFlow: (DayProgress?) -> Unit,
    streakFlow: MutableState<Streak?>,
    weekFlow: MutableState<WeekAccountability?>,
    levelFlow: MutableState<List<LevelState?>>,
    rewardFlow: MutableState<RewardStateBundle?>,
    reminderFlow: MutableState<ReminderPromptState?>,
    selectedFlow: State<HomeData?>,
    analytics: () -> Unit,
    dismissedFlow: MutableState<app.home.model.GuidanceState>,
    guidanceState: (String, String, Boolean) -> Unit,
    preferences: CalendarStateHolder,
    pendingFlow: MutableState<Boolean>,
    completedFlow: MutableState<Boolean>,
    totalCounter: MutableIntState,
    todayFlow: State<DayItem?>,
    historyFlow: State<Int?>,
    sessionFlow: State<Boolean>,
    attemptCounter: MutableIntState,
    categoryFlow: MutableState<Boolean>,
    taskStore: (String) -> Unit,
    unitFlow: () -> Unit,
    valueFlow: MutableState<Boolean>,
    keyFlow: MutableState<Boolean>,
    titleFlow: MutableState<Boolean>,
    completionPromptState: MutableState<Boolean>
) {
    // Look up the habit task for the key, if a habit proof view model is available
    val habitTask = currentHabitProofViewModel?.getHabitTask(request.taskKey)
    // The category comes from the task key alone, so it is set even when no habit task was found
    // above.
    val category = getCategoryForTask(request.taskKey)
    // habitTask can be null here when no habit proof view model exists; it is passed on unchanged.
    // The day and the day scope are both read from the same dayCounter value.
    val dayItem = repository.dayItemManager.addOrCreateDayItem(
        day = dayCounter.intValue,
        key = request.taskKey,
        quantity = request.quantity,
        task = habitTask,
        category = category,
        scope = repository.programDayManager.getDayScope(dayCounter.intValue)
    )
    // The user id is null when no user is signed in, and the unit is null when no habit task was
    // found.
    TaskAnalytics.trackAddExtraTask(
        repository.authenticationManager.userStore.currentUser.value?.id, request.taskKey,
        request.quantity, habitTask?.unit, dayCounter.intValue
    )
    // If the new item is already completed or partial, handle the completion
    if (dayItem.status == "completed" || dayItem.status == "partial") {
        // Runs only for "completed" or "partial"; an item in any other status goes straight to the
        // update below.
        DayItemActions.handleCompletedItem(
            scope, context, repository,
            dayItemsFlow, suggestionState, statusFlow,
            dayCounter, notifier,
            progressFlow, streakFlow,
            weekFlow, levelFlow,
            rewardFlow, reminderFlow,
            selectedFlow, analytics,
            dismissedFlow, guidanceState,
            preferences,
            pendingFlow, completedFlow,
            totalCounter, todayFlow,
            historyFlow, sessionFlow,
            attemptCounter,
            categoryFlow,
            unitFlow, valueFlow,
            keyFlow, titleFlow,
            completionPromptState,
            dayItem, dayItem.status
        )
    }
    // Runs for every status, and only after any completion handling has finished.
    DayItemActions.updateDayItems(
        scope, repository,
        statusFlow, dayCounter,
        notifier, context,
        progressFlow, streakFlow,
        weekFlow, levelFlow,
        rewardFlow, reminderFlow,
        selectedFlow, analytics,
        dismissedFlow, guidanceState,
        preferences, pendingFlow,
        completedFlow, totalCounter,
        todayFlow, listOf(dayItem), null
    )
}
