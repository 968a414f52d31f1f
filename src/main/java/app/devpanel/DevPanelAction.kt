/*
 * Turns one dev-panel or session click into a zero-argument function. It stores three untyped
 * slots and an integer selector, and invoke branches on the selector, casts each slot to the type
 * that branch expects and runs that branch's action. Most branches write Compose state or call a
 * manager, callback or analytics helper. Cases 2, 3 and 4 send the same breathing-session
 * analytics: exercise id, elapsed seconds and, on abandonment, completion percent. Whoever builds
 * an instance must put values of the right types in the right slots for its selector, because a
 * mismatch fails with a cast exception only when the action runs.
 */
package app.devpanel

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import analytics.ToolAnalytics
import app.billing.ChurnedReactivationManager
import app.billing.StoreManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.breathing2.BreathingExercise
import app.breathing3.SessionTimerViewModel
import app.compose.IntStateHelpers
import app.coroutines.tasks.BackgroundTaskLambda
import app.featureflags.FeatureFlagManager
import app.home3.MainViewModel
import app.home3.StackEntry
import app.journal.HardmodeManager
import app.journal.RoutinesManager
import app.onboarding3.AppLambdas
import app.progress.BreakModeManager
import app.progress.DayItemManager
import app.progress.MainQuestPrefs
import app.progress.ProgramDayManager
import app.progress.WelcomeBackManager
import app.reward.ToolRewardManager
import app.schedule.ui.DevPanelContent
import app.season.ui.SeasonPageCallback
import app.settings2.HabitProofViewModel
import app.ui8.ScreenComposables
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import build.designand.cyvaro.data.playerprogress.MasteryTier
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Dev panel click actions; [selector] picks the action and its captured values
class DevPanelAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val selector: Int,
) : () -> Unit {

    /**
     * Reorders its arguments so the scope lands in first and the manager in second, which is the
     * layout selector 6 reads. Callers of this constructor therefore need not know that slot
     * order.
     */
    constructor(devPanelManager: DevPanelManager, scope: CoroutineScope, messageState: MutableState<Any?>) :
        this(scope, devPanelManager, messageState, 6)

    /**
     * Slots and state values are read at click time, so the action sees the current contents of
     * any held state, not what it held when the action was built.
     */
    override fun invoke() {
        // Selectors 0 to 16 have their own branch; any other value, negative ones included, falls
        // to the else branch.
        when (this.selector) {
            0 -> {
                val composeScope: CoroutineScope = this.first as CoroutineScope
                val learningRecordRepository: LearningRecordRepository = this.second as LearningRecordRepository
                val toolRewardManager: ToolRewardManager = this.third as ToolRewardManager
                // Launches on Dispatchers.IO rather than the scope's own dispatcher, so this
                // background task does not run on the calling thread.
                composeScope.launch(Dispatchers.IO, block = BackgroundTaskLambda(learningRecordRepository, toolRewardManager, null, 19))
                return
            }
            1 -> {
                val onValue: (String) -> Unit = this.first as (String) -> Unit
                val text: String = this.second as String
                val dialogVisible: MutableState<Any?> = this.third as MutableState<Any?>
                onValue.invoke(text)
                // The dialog is hidden only after the text has been handed on, so an exception
                // thrown by the callback leaves the dialog open.
                dialogVisible.value = false
                return
            }
            2 -> {
                val timer: SessionTimerViewModel = this.first as SessionTimerViewModel
                val confirmVisible: MutableState<Any?> = this.second as MutableState<Any?>
                val exerciseState: State<Any?> = this.third as State<Any?>
                // Pairs with case 3, which raises this confirm state. The prompt is closed first,
                // analytics are sent only when an exercise is loaded, and the timer is reset
                // either way.
                confirmVisible.value = false
                val exercise: BreathingExercise? = exerciseState.value as BreathingExercise?
                if (exercise != null) {
                    val exerciseId: String = exercise.id
                    val exercisePair: Pair<String, String> = Pair("exercise_id", exerciseId)
                    val elapsed: String = timer.elapsedCount.toString()
                    val elapsedPair: Pair<String, String> = Pair("time_elapsed_seconds", elapsed)
                    var completion: Int = 0
                    // Guards the division: with totalSeconds 0 the percent stays 0 instead of
                    // throwing ArithmeticException. Integer math truncates, so 45 elapsed of 120
                    // total gives 4500 / 120 = 37, not 38.
                    if (timer.totalSeconds > 0) {
                        completion = timer.elapsedCount * 100 / timer.totalSeconds
                    }
                    val completionText: String = completion.toString()
                    val pairs: Array<Pair<String, String>> = arrayOf(
                        exercisePair,
                        elapsedPair,
                        Pair("completion_pct", completionText),
                    )
                    ToolAnalytics.trackToolSession("deep-breathe", "session_abandoned", mapOf(*pairs))
                }
                // Runs even when no exercise is loaded, so the timer is cleared whether or not an
                // event was logged.
                timer.reset()
                return
            }
            3 -> {
                val timer: SessionTimerViewModel = this.first as SessionTimerViewModel
                val exercise: BreathingExercise = this.second as BreathingExercise
                val confirmVisible: MutableState<Any?> = this.third as MutableState<Any?>
                // Past 10 elapsed seconds the user is asked to confirm, and case 2 finishes that
                // path. At 10 or fewer seconds the session is logged as abandoned and reset at
                // once; for example, 8 s of 60 logs completion 13.
                if (timer.elapsedCount > 10) {
                    confirmVisible.value = true
                } else {
                    val exerciseId: String = exercise.id
                    val exercisePair: Pair<String, String> = Pair("exercise_id", exerciseId)
                    val elapsed: String = timer.elapsedCount.toString()
                    val elapsedPair: Pair<String, String> = Pair("time_elapsed_seconds", elapsed)
                    var completion: Int = 0
                    if (timer.totalSeconds > 0) {
                        completion = timer.elapsedCount * 100 / timer.totalSeconds
                    }
                    val completionText: String = completion.toString()
                    val pairs: Array<Pair<String, String>> = arrayOf(
                        exercisePair,
                        elapsedPair,
                        Pair("completion_pct", completionText),
                    )
                    ToolAnalytics.trackToolSession("deep-breathe", "session_abandoned", mapOf(*pairs))
                    timer.reset()
                }
                return
            }
            4 -> {
                val timer: SessionTimerViewModel = this.first as SessionTimerViewModel
                val exercise: BreathingExercise = this.second as BreathingExercise
                // The third slot must hold a non-null Boolean, or this cast throws before the
                // timer is touched.
                val isPaused: Boolean = (this.third as State<Any?>).value as Boolean
                val running: MutableStateFlow<Boolean> = timer.runningMutable
                val wasRunning: Boolean = running.value
                // Toggles running. progressIndex rises only on a stopped-to-running change: false
                // to true bumps it by one, and true to false leaves it unchanged.
                running.value = !wasRunning
                if (!wasRunning) {
                    timer.progressIndex += 1
                }
                // The event name follows the isPaused value read at click time, not wasRunning.
                // The two values come from different sources.
                val eventName: String = if (isPaused) "session_resumed" else "session_paused"
                val exerciseId: String = exercise.id
                val elapsed: String = timer.elapsedCount.toString()
                val pairs: Array<Pair<String, String>> = arrayOf(
                    Pair("exercise_id", exerciseId),
                    Pair("time_elapsed_seconds", elapsed),
                )
                ToolAnalytics.trackToolSession("deep-breathe", eventName, mapOf(*pairs))
                return
            }
            5 -> {
                val reactivationManager: ChurnedReactivationManager = this.first as ChurnedReactivationManager
                val subscriptionViewModel: SubscriptionViewModel = this.second as SubscriptionViewModel
                val messageState: MutableState<Any?> = this.third as MutableState<Any?>
                // Resets the reactivation session first, then forces FREE_TRIAL_EXPIRED and
                // reports the outcome in messageState.
                reactivationManager.resetSessionForDebug()
                subscriptionViewModel.setStatus(SubscriptionStatus.FREE_TRIAL_EXPIRED)
                messageState.value = "\u2713 Routed to standard paywall (FREE_TRIAL_EXPIRED)"
                return
            }
            6 -> {
                // Slots are read in the order set by the secondary constructor: second is the
                // manager, first is the scope.
                val devPanelManager: DevPanelManager = this.second as DevPanelManager
                val scope: CoroutineScope = this.first as CoroutineScope
                val messageState: MutableState<Any?> = this.third as MutableState<Any?>
                // Clears the onboarding flag before the primary callback runs, so the callback
                // sees it as false. The callback is skipped when none is set, but the message is
                // still assigned.
                devPanelManager.clearOnboardingFlag()
                val callback: (() -> Unit)? = devPanelManager.onPrimaryCallback
                if (callback != null) {
                    callback.invoke()
                }
                ScreenComposables.assignStateInScope(scope, messageState, "Inline XP card \u2014 check home page top")
                return
            }
            7 -> {
                // programDayManager and dayItemManager may be null. A null day manager ends the
                // action, while a null item manager only skips the final update.
                val programDayManager: ProgramDayManager? = this.first as ProgramDayManager?
                val dayItems: List<DayItem> = this.second as List<DayItem>
                val dayItemManager: DayItemManager? = this.third as DayItemManager?
                if (programDayManager == null) {
                    return
                }
                val currentDay: Int = programDayManager.currentDay
                // Without a stored task key there is nothing to match, so the action ends here.
                val taskKey: String? = MainQuestPrefs.taskKey.kind.value as String?
                if (taskKey == null) {
                    return
                }
                var match: DayItem? = null
                // Takes the first item whose key and day both match, and later duplicates are left
                // alone. For example, with current day 3 it picks only a day-3 item carrying the
                // stored key.
                for (candidate in dayItems) {
                    if (candidate.key == taskKey && candidate.day == currentDay) {
                        match = candidate
                        break
                    }
                }
                if (match == null) {
                    return
                }
                val resetItem: DayItem = match.copy(status = "todo", completedAt = null)
                dayItemManager?.launchUpdateDayItem(resetItem, AppLambdas(14))
                return
            }
            8 -> {
                val welcomeBackManager: WelcomeBackManager? = this.first as WelcomeBackManager?
                val messageState: MutableState<Any?> = this.second as MutableState<Any?>
                val refreshCounter: MutableIntState = this.third as MutableIntState
                // The pref key is removed only when the manager exists, but the message and
                // refresh counter update in either case.
                if (welcomeBackManager != null) {
                    welcomeBackManager.preferencesHelper.remove("WelcomeBackShownTrialId")
                }
                DevPanelContent.setMessageAndRefresh(messageState, refreshCounter, "\uD83D\uDD04 Trial guard cleared \u2014 modal can re-trigger")
                return
            }
            9 -> {
                val breakModeManager: BreakModeManager = this.first as BreakModeManager
                val daysState: State<Any?> = this.second as State<Any?>
                val dialogVisible: MutableState<Any?> = this.third as MutableState<Any?>
                // Any Number type is accepted and truncated, so 7 or 7.9 both pause for 7 days. A
                // null or non-number value throws here, before the dialog closes.
                breakModeManager.pauseProgram((daysState.value as Number).toInt())
                dialogVisible.value = false
                return
            }
            10 -> {
                val routinesManager: RoutinesManager = this.first as RoutinesManager
                val context: Context = this.second as Context
                val ritualsState: MutableState<Any?> = this.third as MutableState<Any?>
                // Empties the displayed ritual list to match the reset just performed.
                routinesManager.resetAllRituals(context)
                ritualsState.value = emptyList<Any?>()
                return
            }
            11 -> {
                val devPanelManager: DevPanelManager = this.first as DevPanelManager
                val previousTierState: MutableState<Any?> = this.second as MutableState<Any?>
                val newTierState: MutableState<Any?> = this.third as MutableState<Any?>
                // Both states must hold a non-null MasteryTier, or the cast throws before the flag
                // is cleared. The handler receives them in previous, new order.
                val previousTier: MasteryTier = previousTierState.value as MasteryTier
                val newTier: MasteryTier = newTierState.value as MasteryTier
                devPanelManager.clearOnboardingFlag()
                val handler: SeasonPageCallback? = devPanelManager.masteryTierHandler
                if (handler != null) {
                    handler.invoke(previousTier, newTier)
                }
                return
            }
            12 -> {
                val context: Context = this.first as Context
                val showMessage: (String) -> Unit = this.second as (String) -> Unit
                val refreshCounter: MutableIntState = this.third as MutableIntState
                // The id carries the current time in milliseconds, so repeated taps create
                // distinct requests. The trigger time is 5000 ms after a separate clock read,
                // matching the 5 s in the message.
                val request = NotificationRequest(
                    "dev-trial-guidance-reminder-${System.currentTimeMillis()}",
                    System.currentTimeMillis() + 5000L,
                    "You showed up yesterday. Do it again?",
                    "One task is all it takes.",
                    NotificationMode.DELAY_TIME,
                    source = "dev_panel_test",
                    category = "trial_guidance",
                )
                LocalNotificationScheduler.createNotificationRequests(context, listOf(request))
                showMessage.invoke("\u23f1\ufe0f Trial reminder \u2192 fires in 5s. Background the app!")
                IntStateHelpers.increment(refreshCounter, 1)
                return
            }
            13 -> {
                val scope: CoroutineScope = this.first as CoroutineScope
                val storeManager: StoreManager = this.second as StoreManager
                val featureFlagManager: FeatureFlagManager = this.third as FeatureFlagManager
                // No dispatcher is given, so the task runs on the scope's own context, unlike case
                // 0, which uses Dispatchers.IO.
                scope.launch(block = BackgroundTaskLambda(storeManager, featureFlagManager, null, 24))
                return
            }
            14 -> {
                val view: View = this.first as View
                val onText: (String) -> Unit = this.second as (String) -> Unit
                val textState: State<Any?> = this.third as State<Any?>
                // Haptic feedback fires on every tap, even when the text is null and no callback
                // follows.
                view.performHapticFeedback(0)
                val value: String? = textState.value as String?
                if (value != null) {
                    onText.invoke(value)
                }
                return
            }
            15 -> {
                val mainViewModel: MainViewModel = this.first as MainViewModel
                val currentDayState: MutableIntState = this.second as MutableIntState
                val dayItems: List<DayItem> = this.third as List<DayItem>
                val hardmodeManager: HardmodeManager = mainViewModel.hardmodeManager
                hardmodeManager.incrementFailCount()
                // Targets the day before the state's day: current day 5 selects day-4 items, and
                // day 1 selects day 0.
                val previousDay: Int = currentDayState.intValue - 1
                val skippedItems: MutableList<DayItem> = ArrayList<DayItem>()
                for (item in dayItems) {
                    if (item.day == previousDay) {
                        val status: String = item.status.lowercase(Locale.ROOT)
                        if (status == "todo") {
                            skippedItems.add(item)
                        }
                    }
                }
                for (item in skippedItems) {
                    mainViewModel.dayItemManager.updateStatus(item.id, "skipped")
                }
                // After skipping, progress is cleared, the current day is added as active and the
                // failure is cleared, in that order, all on the same hardmode manager.
                hardmodeManager.clearProgress()
                hardmodeManager.addActiveDay(currentDayState.intValue)
                hardmodeManager.clearFailure()
                return
            }
            16 -> {
                val entries: SnapshotStateList<StackEntry> = this.first as SnapshotStateList<StackEntry>
                val visibleState: MutableState<Any?> = this.second as MutableState<Any?>
                val currentEntryState: MutableState<Any?> = this.third as MutableState<Any?>
                // Pops the top entry. The list must not be empty, because lastIndex is then -1 and
                // removeAt throws. The new top, or null when the pop emptied the list, becomes
                // current, and the view is made visible.
                entries.removeAt(entries.lastIndex)
                val current: StackEntry? = entries.lastOrNull()
                visibleState.value = true
                currentEntryState.value = current
                return
            }
            else -> {
                // Handles any selector outside 0 to 16: dismisses the habit proof cover, then
                // marks the night ritual for the state's current day.
                val mainViewModel: MainViewModel = this.first as MainViewModel
                val context: Context = this.second as Context
                val currentDayState: MutableIntState = this.third as MutableIntState
                HabitProofViewModel.dismiss(mainViewModel.fullScreenCoverManager)
                RoutinesManager.getInstance(context).markNightRitualTriggered(context, currentDayState.intValue)
                return
            }
        }
    }
}
