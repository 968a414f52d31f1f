/*
 * Turns a task status change into state updates, background work and trial-guidance updates, and
 * supplies a composable wrapper for a breathing tutorial. TaskStatusHandler is built with one
 * task, a fixed status string and many shared state holders, then called as a function with the
 * updated item list. Each call first applies the update synchronously. It then launches coroutines
 * chosen by the status. When guidance is enabled, it rewrites counters, motivational copy, week
 * progress and the suggested next task in guidanceState, and replaces the pending reminder job.
 */
package app.home

import analytics.AppScope
import analytics.TrialGuidanceEventJob
import analytics.TrialGuidanceEventSender
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.async.AdvanceAction
import app.billing.TrialEventLogger
import app.calendar.DayStateHolder
import app.coroutine.CoroutineTask
import app.identity.AnalyticsEventLambda
import app.screens.AffirmationScreens
import app.tasks3.TaskQueue
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.utils.tasks.motivationalCopy
import build.designand.cyvaro.data.utils.tasks.taskTier
import build.designand.cyvaro.data.utils.tasks.tier1Priority
import build.designand.cyvaro.data.utils.tasks.timeBucket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

class TaskStatusHandler(
    private val taskItem: DayItem,
    private val scope: CoroutineScope,
    private val status: String,
    private val guidanceState: TrialGuidanceState,
    private val tracker: HomeViewModel,
    private val progressState: MutableState<Int>,
    private val dayState: MutableIntState,
    private val prefs: HabitCompletionChecker,
    private val context: Context,
    private val onComplete: (List<DayItem>) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val streakCount: MutableState<Boolean>,
    private val completedCount: MutableState<Boolean>,
    private val todoCount: MutableState<Boolean>,
    private val dayItems: State<List<DayItem>>,
    private val onAdvance: () -> Unit,
    private val pendingAction: MutableState<Boolean>,
    private val listener: (DayItem, String) -> Unit,
    private val dispatcher: DayStateHolder,
    private val flagA: MutableState<Boolean>,
    private val dayNumber: MutableState<Int>,
    private val itemCount: MutableIntState,
    private val allItems: State<List<DayItem>>,
    private val todayItems: State<List<DayItem>>,
    private val initialItem: DayItem,
    private val completedItems: State<List<DayItem>>,
    private val tierIndex: MutableIntState,
    private val copyVariant: MutableState<Boolean>
) : (List<DayItem>) -> Unit {

    override fun invoke(updatedItems: List<DayItem>) {
        // Runs on the calling thread before any coroutine below is launched, so everything later
        // in this method starts after it returns.
        applyTaskUpdate(
            scope,
            tracker,
            progressState,
            dayState,
            prefs,
            context,
            onComplete,
            isLoading,
            errorState,
            streakCount,
            completedCount,
            todoCount,
            dayItems,
            onAdvance,
            pendingAction,
            listener,
            dispatcher,
            flagA,
            dayNumber,
            itemCount,
            allItems,
            updatedItems,
            taskItem
        )

        scope.launch(Dispatchers.Default) {
            DailyResetWait(tracker)
        }
        if (status == "completed" || status == "partial") {
            // The day index is read from todayItems now, on the calling thread, and passed by
            // value into the queued work.
            val dayIndex = currentDay(todayItems)
            TaskQueue.enqueue {
                EnqueueItem(
                    tracker = tracker,
                    task = initialItem,
                    updatedItems = updatedItems,
                    status = status,
                    dayNumber = dayIndex,
                    items = completedItems,
                )
            }
        }

        if (status == "completed") {
            scope.launch(Dispatchers.Default) {
                CancelRemindersAction(context, taskItem)
            }
        } else if (status == "partial") {
            // Both values come from the constructor's taskItem, not from updatedItems. Reminders
            // are cancelled only when the target is positive and reached. For example, 5f of 5f
            // cancels, while a null or 0f target never does.
            val currentQuantity = taskItem.currentQuantity
            val desiredQuantity = taskItem.quantity
            if (currentQuantity != null && desiredQuantity != null && desiredQuantity > 0f && currentQuantity >= desiredQuantity) {
                scope.launch(Dispatchers.Default) {
                    CancelRemindersAction(context, taskItem)
                }
            }
        }
        // "skipped" and unknown statuses launch nothing here.
        when (status) {
            "completed", "partial" ->
                scope.launch(Dispatchers.Default) {
                    AdvanceAction(initialItem, tracker, scope, tierIndex, copyVariant)
                }
            "todo" -> {
                scope.launch(Dispatchers.Default) {
                    CoroutineTask(
                        task = initialItem,
                        tracker = tracker,
                    )
                }
            }
        }

        if (guidanceState.isEnabled) {
            when (status) {
                "skipped" -> {
                    // A skip matters to guidance only when it hits the focused task. The tip is
                    // marked shown, the focus cleared, and the day label captured before the
                    // launch.
                    val taskKey = taskItem.key
                    if (taskKey == guidanceState.focusKey) {
                        guidanceState.tipShown = true
                        guidanceState.focusKey = null
                        val dayLabel = guidanceState.currentDay
                        AppScope.defaultScope.launch {
                            TrialEventLogger(taskKey, dayLabel)
                        }
                    }
                }
                "completed", "partial" -> {
                    // Finished tasks of the current day, counting this one
                    val completedToday = allItems.value.count {
                        it.day == dayState.intValue && (it.status == "completed" || it.status == "partial")
                    } + 1
                    val pendingTasks = allItems.value.filter {
                        it.day == dayState.intValue && it.status == "todo"
                    }.map { it.key }.toSet()
                    val taskKey = taskItem.key
                    val total = allItems.value.count { it.day == dayState.intValue }
                    val isCurrent = taskKey == guidanceState.focusKey
                    // Captured before focusKey is cleared further down, so the analytics branch
                    // still sees the old focus.
                    val previousFocus = guidanceState.focusKey
                    // Finishing a different task while a focus exists counts as the tip having
                    // been shown.
                    if (!isCurrent && guidanceState.focusKey != null) {
                        guidanceState.tipShown = true
                    }
                    guidanceState.completedCount = completedToday
                    guidanceState.totalTasks = total
                    guidanceState.pendingRemaining = total - completedToday
                    guidanceState.completedToday = true
                    val now = Calendar.getInstance()
                    val hour = now.get(Calendar.HOUR_OF_DAY)
                    if (isCurrent) {
                        val tier = taskTier(taskKey)
                        // Tier ordinals start at 0, so the first tier is reported as 1.
                        val palTier = tier.ordinal + 1
                        val dayLabel = guidanceState.currentDay
                        val timeBucket = timeBucket(hour)
                        AppScope.defaultScope.launch {
                            TrialGuidanceEventSender(
                                taskKey = taskKey,
                                tierIndex = palTier,
                                dayLabel = dayLabel,
                                timeBucket = timeBucket
                            )
                        }
                    } else if (previousFocus != null) {
                        val dayLabel = guidanceState.currentDay
                        AppScope.defaultScope.launch {
                            AnalyticsEventLambda(taskKey, previousFocus, dayLabel)
                        }
                    }
                    // One-shot per guidance state: only the first finish after reminderShown is
                    // cleared reports elapsed time.
                    if (!guidanceState.reminderShown) {
                        guidanceState.reminderShown = true
                        val placed = guidanceState.pendingTimestamp
                        if (placed != null) {
                            val sinceMs = System.currentTimeMillis() - placed
                            // Integer division truncates; a timestamp placed 90,500 ms earlier
                            // reports 90 seconds.
                            val sinceSec = (sinceMs / 1000L).toInt()
                            val dayLabel = guidanceState.currentDay
                            val affirmationOn = guidanceState.isEnabled
                            AppScope.defaultScope.launch {
                                TrialGuidanceEventJob(sinceSec, dayLabel, affirmationOn)
                            }
                        }
                    }
                    // Text, copy type and variant index all come from one call, so the three
                    // guidance fields stay consistent.
                    val copyResult = motivationalCopy(completedToday, total, taskKey, guidanceState.currentDay)
                    guidanceState.reminderEnabled = copyResult.text
                    guidanceState.suggestionSource = copyResult.copyType
                    guidanceState.lastShownIndex = copyResult.variantIndex
                    guidanceState.stage = GuidanceType.MOTIVATIONAL
                    guidanceState.focusKey = null
                    // hintShown is set when every task of the day is finished and is not cleared
                    // anywhere in this method.
                    if (completedToday >= total) {
                        guidanceState.hintShown = "All done."
                    }

                    // Week progress and suggestions are only tracked from guidance day 6 on.
                    if (guidanceState.currentDay >= 6) {
                        guidanceState.totalCompletions++
                        val day = guidanceState.currentDay
                        // The 1..7 range and getOrElse keep the lookup inside the list, so each
                        // day is counted at most once in completedDays, while totalCompletions
                        // grows on every finish.
                        if (day in 1..7 && !guidanceState.weekCompletion.getOrElse(day - 1) { false }) {
                            // A new list is assigned rather than mutating the existing one in
                            // place.
                            val updated = guidanceState.weekCompletion.toMutableList()
                            updated[guidanceState.currentDay - 1] = true
                            guidanceState.weekCompletion = updated
                            guidanceState.completedDays++
                        }
                        guidanceState.reminderSet = HabitStreakUtils.streakLabel(
                            guidanceState.totalCompletions,
                            guidanceState.completedDays
                        )

                        // The suggestion is recomputed only when the finished task was the
                        // suggested one or the day is complete.
                        if (taskKey == guidanceState.selectedKey || completedToday >= total) {
                            val candidates = pendingTasks - taskKey
                            // When the day is complete the candidate check fails, so the else
                            // branch clears the suggestion.
                            if (candidates.isNotEmpty() && completedToday < total && guidanceState.isLightOrGhosted()) {
                                // Suggest the pending task with the lowest tier-1 priority
                                val iter = candidates.iterator()
                                var bestKey: String = iter.next()
                                var bestPriority = tier1Priority(bestKey)
                                while (iter.hasNext()) {
                                    val candidate = iter.next()
                                    val candidatePriority = tier1Priority(candidate)
                                    // The strict comparison keeps the earlier key on ties. With
                                    // priorities a=3, b=1, c=1 in that order, b wins.
                                    if (bestPriority > candidatePriority) {
                                        bestPriority = candidatePriority
                                        bestKey = candidate
                                    }
                                }
                                guidanceState.selectedKey = bestKey
                                guidanceState.pendingSuggestion = HabitStreakUtils.taskTitle(bestKey, null)
                            } else {
                                guidanceState.selectedKey = null
                                guidanceState.pendingSuggestion = null
                            }
                        }
                    }
                    // The previous reminder job is cancelled before the new one starts, so this
                    // path leaves at most one pending reminder job.
                    guidanceState.scheduledJob?.cancel()
                    guidanceState.scheduledJob = guidanceState.scope.launch {
                        ScheduleReminder(guidanceState)
                    }
                }
            }
        }
    }
}
/**
 * Composable callable object that shows the breathing tutorial. It passes the given Size through
 * and uses onAdvance as the dismiss callback.
 */
class AdvanceLambda(private val variant: Int) {
    companion object {
        /**
         * Two shared instances, built with variant values 0 and 1.
         */
        val DEFAULT_INSTANCE = AdvanceLambda(0)
        val ALT_INSTANCE = AdvanceLambda(1)
    }

    // Both variants show the same tutorial
    @Composable
    operator fun invoke(surface: Rect, textPaint: Size, onAdvance: () -> Unit) {
        AffirmationScreens.DeepBreathTutorial(
            textPaint,
            onDismiss = onAdvance
        )
    }
}
