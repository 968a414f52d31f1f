/*
 * Packs many screens' click actions into one Function0 object: kind picks a branch in invoke, and
 * four untyped slots carry the contexts, states, managers and scopes that branch casts back. The
 * secondary constructors only reorder arguments into the primary one, and two of them fix kind at
 * 7 or 11. Branches update Compose state, shared preferences or singletons directly on the calling
 * thread, and several hand follow-up work to coroutines launched on a scope they were given.
 */
package app.habit3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.v6.WheelArea
import build.designand.cyvaro.notifications.LocalNotificationScheduler

import common.MutableStateSetter
import androidx.compose.foundation.text.selection.SelectionMode

import app.progress.DayItemManager
import days.ProgramDayManager

import app.ui8.DevPanelComposables

import app.featureflags.FeatureFlagManager

import app.home.TrialGuidanceState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.home3.MainScreenTasksCoroutine
import app.home3.MainViewModel

import app.devpanel.DevPanelManager

import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage

import app.settings2.HabitProofViewModel

import app.billing.ChurnedReactivationManager
import reactivation.ClickableDefaults
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel

import app.coroutines.tasks.BackgroundTaskLambda
import app.coroutines.tasks.ReminderState
import reminders.ReminderSync

import app.journal.HomeScreenBlockerSetupManager
import app.journal.RoutinesManager

import app.jobs.BackgroundTask

/**
 * Click handlers shared across screens; [kind] selects the action and the
 * four slots hold the values it works on.
 */
class ActionLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function0<Unit> {
    /**
     * Takes fourth before third in its parameter list and passes them on in slot order, so callers
     * must keep this order; third must be a MutableState here.
     */
    constructor(kind: Int, first: Any?, second: Any?, fourth: Any?, third: MutableState<*>) : this(kind, first, second, third, fourth)

    /**
     * Fixes kind at 7, so these parameter types match the casts in the notification-permission
     * branch.
     */
    constructor(context: Context, third: MutableState<*>, second: MutableIntState, fourth: MutableState<*>) : this(kind = 7, first = context, second = second, third = third, fourth = fourth)

    /**
     * Same slots with kind moved to the end; no argument is type-checked until invoke casts it.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, kind: Int) : this(kind, first, second, third, fourth)

    /**
     * Fixes kind at 11, whose branch hides the dialog whose state is held in third.
     */
    constructor(third: MutableState<*>, first: Context, second: MutableIntState, fourth: HomeScreenBlockerSetupManager) : this(11, first, second, third, fourth)

    /**
     * Each branch casts slots back to the types its kind expects, so a wrong type or a null in a
     * non-null cast fails only when the click runs, not when the object is built.
     */
    override fun invoke() {
        when (kind) {
            // Uses the same four kinds of value that SaveableTextInput hands on: preferences, key,
            // dismiss callback and text state.
            0 -> {
                val preferences = first as SharedPreferences
                val saveKey = second as String
                val onDismiss = fourth as () -> Unit
                val textState = third as MutableState<*>
                val editor = preferences.edit()
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so a later getString for saveKey already sees the new text.
                editor.putString(saveKey, textState.value as String).apply()
                onDismiss()
                return
            }
            1 -> {
                val view = first as View
                val text = second as String
                val focusManager = fourth as FocusManager
                val textState = third as MutableState<String>
                view.performHapticFeedback(0)
                // Replaces the whole text with the given string before focus is dropped.
                textState.value = text
                focusManager.clearFocus()
                return
            }
            2 -> {
                val view = first as View
                val viewModel = second as OnboardingFlowViewModel
                val onDone = fourth as () -> Unit
                val textState = third as MutableState<*>
                view.performHapticFeedback(0)
                // Trims first so whitespace-only input counts as empty: "  " becomes "" and
                // nothing is saved.
                val text = (textState.value as String).trim()
                // Logs at most the first 50 characters of the trimmed text.
                Log.d("AntiVisionQuestionPage", "Save clicked, text='" + text.take(50) + "', isEmpty=" + (text.length == 0))
                if (text.length > 0) {
                    // The save runs on Dispatchers.IO inside the view model's scope, so it
                    // outlives this click but is cancelled with the view model.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = BackgroundTask(viewModel, text, null, 22))
                } else {
                    Log.d("AntiVisionQuestionPage", "Skipping save - text is empty")
                }
                // Called whether or not anything was saved, so the caller moves on in both cases.
                onDone()
                return
            }
            3 -> {
                val context = first as Context
                val userId = second as String
                val scope = fourth as CoroutineScope
                val copiedState = third as MutableState<Boolean>
                // The id goes in as plain text labelled "User ID", replacing the current primary
                // clip.
                val systemService = context.getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("User ID", userId))
                // Marks the id as copied at once; the launched MutableStateSetter gets the same
                // state.
                copiedState.value = true
                scope.launch(block = MutableStateSetter(copiedState, null, 7))
                return
            }
            4 -> {
                val manager = first as ChurnedReactivationManager
                val subscription = second as SubscriptionViewModel
                val toneState = third as MutableState<*>
                val statusState = fourth as MutableState<String>
                // The session is reset before the status change is reported, so the manager
                // handles CHURNED_REACTIVATION on a fresh session.
                manager.resetSessionForDebug()
                subscription.onProductPurchased(SubscriptionStatus.CHURNED_REACTIVATION)
                // toneState must hold a ClickableDefaults, whose label ends the status text.
                statusState.value = "✓ Forced overlay — should appear immediately. Tone: " + (toneState.value as ClickableDefaults).label
                return
            }
            5 -> {
                // A null day manager makes the whole reset a no-op, the counter bump included.
                val dayManager = first as ProgramDayManager?
                val items = second as List<DayItem>
                val context = fourth as Context
                val itemManager = third as DayItemManager?
                if (dayManager != null) {
                    val currentDay = dayManager.getCurrentDay()
                    // Keeps only items on the current day: with items on days 3, 4 and 4 and
                    // current day 4, two items are reset.
                    val dayItems = ArrayList<DayItem>()
                    for (candidate in items) {
                        if (candidate.day == currentDay) dayItems.add(candidate)
                    }
                    for (item in dayItems) {
                        // Same item back in the "todo" state, with its 7th and 11th fields cleared
                        val resetItem = item.copy(
                            item.component1(), item.component2(), item.component3(), item.component4(), item.component5(),
                            "todo", null, item.component8(), item.component9(), item.component10(), null,
                            item.component12(), item.component13(), item.component14(), item.component15(), item.component16()
                        )
                        // Without an item manager the reset copies are built but never stored,
                        // while the banner below is still reset.
                        if (itemManager != null) {
                            itemManager.launchUpdateDayItem(resetItem, SelectionMode(13))
                        }
                    }
                    // The counter is fetched first and bumped only after every banner field is
                    // set, so anything reading it sees the new day, zero completed and the task
                    // total together.
                    val counter = TrialGuidanceState.refreshCounter
                    // Every instance step is skipped when no instance exists, yet the counter is
                    // still incremented.
                    TrialGuidanceState.instance?.reset(context)
                    TrialGuidanceState.instance?.guidanceEnabled?.value = true
                    TrialGuidanceState.instance?.currentDay?.intValue = currentDay
                    TrialGuidanceState.instance?.totalComplete?.intValue = 0
                    // totalTasks is the count of today's items, so two matching items give 0 of 2
                    // complete.
                    TrialGuidanceState.instance?.totalTasks?.intValue = dayItems.size
                    Log.d("DevPanel", "Reset " + dayItems.size + " tasks + banner for day " + currentDay)
                    counter.intValue = counter.intValue + 1
                }
                return
            }
            6 -> {
                val context = first as Context
                val flagManager = second as FeatureFlagManager
                val scope = fourth as CoroutineScope
                val statusState = third as MutableState<String>
                // The flag is written before reload so the feature-flag manager can read the new
                // value.
                context.getSharedPreferences("rise_prefs", 0).edit().putBoolean("limitedOffer85OffActive", true).apply()
                flagManager.reload()
                DevPanelComposables.scheduleTestNotification(context, "dev-limited-offer", "We didn't give up on you.", "🎁⏳ Limited time offer: Get 85% off on Rise — your second chance to change.", "marketing_sequence")
                DevPanelComposables.showTimedStatus(scope, statusState, "🎁 Limited Offer activated + fires in 5s. Background the app!")
                return
            }
            7 -> {
                val context = first as Context
                val statusState = third as MutableState<String>
                val queueCounter = second as MutableIntState
                val queueState = fourth as MutableState<*>
                // Only reports whether notifications are enabled for the app; it asks for nothing.
                statusState.value = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "Authorized" else "Denied"
                DevPanelComposables.refreshQueueStatus(queueCounter, queueState)
                return
            }
            8 -> {
                val context = first as Context
                val scope = second as CoroutineScope
                val queueCounter = fourth as MutableIntState
                val queueState = third as MutableState<*>
                // Queues are rebuilt on the click thread before BackgroundTaskLambda is launched
                // with the queue counter and state.
                LocalNotificationScheduler.refreshNotificationQueues(context)
                scope.launch(block = BackgroundTaskLambda(queueCounter, queueState, null, 23))
                Log.d("DevPanel", "[DevPanel] Manually refreshed notification queue")
                return
            }
            9 -> {
                val page = first as OnboardingPage
                val manager = second as DevPanelManager
                val pageState = third as MutableState<OnboardingPage>
                val menuVisible = fourth as MutableState<Boolean>
                // Stores the chosen page and hides the menu, then records the selection in the
                // manager and closes the panel.
                pageState.value = page
                menuVisible.value = false
                manager.selectPage(page)
                manager.dismiss()
                return
            }
            10 -> {
                val area = first as WheelArea
                val scope = second as CoroutineScope
                val selectedArea = third as MutableState<WheelArea?>
                val reminderState = fourth as ReminderState
                selectedArea.value = area
                // The area is stored before ReminderSync is launched, so that coroutine starts
                // with the new selection already in state.
                scope.launch(block = ReminderSync(reminderState, null, 6))
                return
            }
            11 -> {
                val dialogVisible = third as MutableState<Boolean>
                val context = first as Context
                val dayState = second as MutableIntState
                val blockerManager = fourth as HomeScreenBlockerSetupManager
                dialogVisible.value = false
                // Marks the night ritual for the day currently held in dayState, and only then is
                // the blocker manager refreshed.
                RoutinesManager.getInstance(context).markNightRitualTriggered(context, dayState.intValue)
                blockerManager.refresh()
                return
            }
            else -> {
                // Any kind outside 0 to 11, negatives included, lands here and expects a
                // MainViewModel in first and a CoroutineScope in third.
                val viewModel = first as MainViewModel
                val context = second as Context
                val dayState = fourth as MutableIntState
                val scope = third as CoroutineScope
                // Proof state is reset before the ritual is marked and the main-screen tasks
                // coroutine is launched on the given scope.
                HabitProofViewModel.reset(viewModel.proofState)
                RoutinesManager.getInstance(context).markNightRitualTriggered(context, dayState.intValue)
                scope.launch(block = MainScreenTasksCoroutine(viewModel, null, 0))
            }

        }
    }
}
