/*
 * Packs home-screen day-item state into a no-argument function whose behaviour depends on kind.
 * Kinds 0 to 3 come from the first constructor. They reset the loading state and start an action
 * on a DayItem through HomeViewModel, passing a TaskUpdateCallback that carries all the screen
 * state plus a CounterStepper over the ritual counter. Kind 4 comes from the second constructor;
 * it reads many flags and returns an AlertLevel or null. Fields hold different types depending on
 * the constructor (session is a HomeViewModel for actions but a MutableState for kind 4), so each
 * branch of invoke casts the fields back to what it needs.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics5.StatsigManager
import app.animation.CounterStepper
import app.calendar.CalendarStateHolder
import app.dimens.Attribute
import app.home3.AlertLevel
import app.home3.Empty
import app.session.SessionStatus
import build.designand.cyvaro.data.model.dayItem.DayItem
import com.google.android.gms.internal.measurement.u3_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState

class DayStateFunction : Function0<Any?> {
    /**
     * Selects the branch of invoke. The first constructor takes it as an argument, and the second
     * fixes it at 4; any value above 3 runs the alert-level branch.
     */
    val kind: Int

    /**
     * Holds a DayItem for kinds 0–3 and a nullable Attribute for kind 4. In kind 4, a null
     * Attribute is one of the conditions for STANDARD.
     */
    val item: Any?

    val session: Any

    /**
     * Holds a CoroutineScope for the actions. In kind 4 it is a boolean state that, like session
     * and ritualFlag, can request RITUAL.
     */
    val host: Any

    /**
     * Kinds 0–2 write false here and kind 3 writes null, before the action starts. In kind 4, true
     * forces CRITICAL.
     */
    val loadingState: MutableState<Any?>

    /**
     * In kind 4, any value other than Empty yields DAY_COMPLETION, unless CRITICAL was chosen or
     * skipFlag is set.
     */
    val phaseState: MutableState<*>

    /**
     * Holds an int state for the actions, handed to TaskUpdateCallback. In kind 4, a non-null
     * value steers the result to ITEM_DETAIL instead of STANDARD.
     */
    val pendingAction: State<*>

    /**
     * Holds a HabitCompletionChecker for the actions. In kind 4 it is a state whose non-null value
     * also leads to ITEM_DETAIL.
     */
    val dataSource: Any

    /**
     * Holds the Android Context for the actions. In kind 4 it is a state compared against
     * SessionStatus.IDLE.
     */
    val context: Any

    /**
     * Holds the save callback for kinds 0–3. In kind 4 it is a boolean flag that, when true, can
     * yield STANDARD.
     */
    val onSave: Any

    /**
     * In kind 4, true is one of the three triggers for RITUAL, provided ritualDone is false.
     */
    val ritualFlag: MutableState<*>

    /**
     * In kind 4, true makes the result CRITICAL regardless of every other state.
     */
    val urgentFlag: MutableState<*>

    /**
     * Has the same effect as urgentFlag in kind 4.
     */
    val pendingFlag: MutableState<*>

    /**
     * In kind 4, when loading, urgent and pending are all false, true makes invoke return null
     * without checking anything else.
     */
    val skipFlag: MutableState<*>

    /**
     * Yields ALERT only when alertData also holds a non-null value.
     */
    val alertFlag: MutableState<*>

    /**
     * In kind 4, a non-null value leads to ALERT once the phase and alert checks have not matched.
     */
    val activeSession: State<*>

    val onDismiss: Any

    val alertData: MutableState<*>

    val listener: Any

    val tracker: Any

    /**
     * In kind 4, true leads to ALERT by the same path as a non-null activeSession.
     */
    val timerState: MutableState<*>

    val dismissed: MutableState<*>

    /**
     * Holds the int state that CounterStepper works on in kinds 0–3. In kind 4, a non-null value
     * leads to ITEM_DETAIL.
     */
    val ritualQueue: MutableState<*>

    /**
     * In kind 4, true rules out RITUAL, so evaluation moves on to the ITEM_DETAIL and STANDARD
     * checks.
     */
    val ritualDone: State<*>

    /**
     * Builds an action function for kinds 0–3. Every state holder and callback is stored as given
     * and only passed on when invoke runs.
     */
    constructor(
        item: DayItem,
        session: HomeViewModel,
        host: CoroutineScope,
        loadingState: MutableState<Any?>,
        phaseState: MutableState<*>,
        pendingAction: MutableIntState,
        dataSource: HabitCompletionChecker,
        context: Context,
        onSave: Function1<Any?, Any?>,
        ritualFlag: MutableState<*>,
        urgentFlag: MutableState<*>,
        pendingFlag: MutableState<*>,
        skipFlag: MutableState<*>,
        alertFlag: MutableState<*>,
        activeSession: State<*>,
        onDismiss: Function0<*>,
        alertData: MutableState<*>,
        listener: Function4<Any?, Any?, Any?, Any?, Any?>,
        tracker: CalendarStateHolder,
        timerState: MutableState<*>,
        dismissed: MutableState<*>,
        ritualQueue: MutableIntState,
        ritualDone: State<*>,
        kind: Int
    ) {
        this.kind = kind
        this.item = item
        this.session = session
        this.host = host
        this.loadingState = loadingState
        this.phaseState = phaseState
        this.pendingAction = pendingAction
        this.dataSource = dataSource
        this.context = context
        this.onSave = onSave
        this.ritualFlag = ritualFlag
        this.urgentFlag = urgentFlag
        this.pendingFlag = pendingFlag
        this.skipFlag = skipFlag
        this.alertFlag = alertFlag
        this.activeSession = activeSession
        this.onDismiss = onDismiss
        this.alertData = alertData
        this.listener = listener
        this.tracker = tracker
        this.timerState = timerState
        this.dismissed = dismissed
        this.ritualQueue = ritualQueue
        this.ritualDone = ritualDone
    }

    /**
     * Kinds 0–3 return Unit after starting an action. Kind 4, or any higher kind, returns an
     * AlertLevel or null.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val dayItem = this.item as DayItem
                val viewModel = this.session as HomeViewModel
                val scope = this.host as CoroutineScope
                val pendingState = this.pendingAction as MutableIntState
                val checker = this.dataSource as HabitCompletionChecker
                val appContext = this.context as Context
                val saveCallback = this.onSave as Function1<Any?, Any?>
                val dismissCallback = this.onDismiss as Function0<*>
                val eventListener = this.listener as Function4<Any?, Any?, Any?, Any?, Any?>
                val holder = this.tracker as CalendarStateHolder
                val queue = this.ritualQueue as MutableIntState
                // The loading state is written before performItemAction is called, so anything
                // observing it sees false by the time the action starts.
                this.loadingState.value = false
                // Passes 1 as TaskUpdateCallback's last argument and 21 to CounterStepper. Apart
                // from these two numbers and the value written to loadingState, kinds 0, 2 and 3
                // make the same call.
                dayItem.performItemAction(
                    viewModel,
                    scope,
                    TaskUpdateCallback(
                        scope, viewModel, this.phaseState, pendingState, checker, appContext, saveCallback,
                        this.ritualFlag, this.urgentFlag, this.pendingFlag, this.skipFlag, this.alertFlag,
                        this.activeSession, dismissCallback, this.alertData, eventListener, holder,
                        this.timerState, this.dismissed, queue, this.ritualDone, 1
                    ),
                    CounterStepper(queue, 21)
                )
                return Unit
            }

            1 -> {
                val dayItem = this.item as DayItem
                val viewModel = this.session as HomeViewModel
                val scope = this.host as CoroutineScope
                val pendingState = this.pendingAction as MutableIntState
                val checker = this.dataSource as HabitCompletionChecker
                val appContext = this.context as Context
                val saveCallback = this.onSave as Function1<Any?, Any?>
                val dismissCallback = this.onDismiss as Function0<*>
                val eventListener = this.listener as Function4<Any?, Any?, Any?, Any?, Any?>
                val holder = this.tracker as CalendarStateHolder
                val queue = this.ritualQueue as MutableIntState
                this.loadingState.value = false
                // Only kind 1 uses the secondary action. Its callback gets 2 and its stepper gets
                // 19.
                dayItem.performItemSecondaryAction(
                    viewModel,
                    scope,
                    TaskUpdateCallback(
                        scope, viewModel, this.phaseState, pendingState, checker, appContext, saveCallback,
                        this.ritualFlag, this.urgentFlag, this.pendingFlag, this.skipFlag, this.alertFlag,
                        this.activeSession, dismissCallback, this.alertData, eventListener, holder,
                        this.timerState, this.dismissed, queue, this.ritualDone, 2
                    ),
                    CounterStepper(queue, 19)
                )
                return Unit
            }

            2 -> {
                val dayItem = this.item as DayItem
                val viewModel = this.session as HomeViewModel
                val scope = this.host as CoroutineScope
                val pendingState = this.pendingAction as MutableIntState
                val checker = this.dataSource as HabitCompletionChecker
                val appContext = this.context as Context
                val saveCallback = this.onSave as Function1<Any?, Any?>
                val dismissCallback = this.onDismiss as Function0<*>
                val eventListener = this.listener as Function4<Any?, Any?, Any?, Any?, Any?>
                val holder = this.tracker as CalendarStateHolder
                val queue = this.ritualQueue as MutableIntState
                this.loadingState.value = false
                // Makes the same call as kind 0, but with 3 for the callback and 24 for the
                // stepper.
                dayItem.performItemAction(
                    viewModel,
                    scope,
                    TaskUpdateCallback(
                        scope, viewModel, this.phaseState, pendingState, checker, appContext, saveCallback,
                        this.ritualFlag, this.urgentFlag, this.pendingFlag, this.skipFlag, this.alertFlag,
                        this.activeSession, dismissCallback, this.alertData, eventListener, holder,
                        this.timerState, this.dismissed, queue, this.ritualDone, 3
                    ),
                    CounterStepper(queue, 24)
                )
                return Unit
            }

            3 -> {
                val dayItem = this.item as DayItem
                val viewModel = this.session as HomeViewModel
                val scope = this.host as CoroutineScope
                val pendingState = this.pendingAction as MutableIntState
                val checker = this.dataSource as HabitCompletionChecker
                val appContext = this.context as Context
                val saveCallback = this.onSave as Function1<Any?, Any?>
                val dismissCallback = this.onDismiss as Function0<*>
                val eventListener = this.listener as Function4<Any?, Any?, Any?, Any?, Any?>
                val holder = this.tracker as CalendarStateHolder
                val queue = this.ritualQueue as MutableIntState
                // Unlike kinds 0–2, this branch stores null rather than false. Its callback gets 6
                // and its stepper gets 25.
                this.loadingState.value = null
                dayItem.performItemAction(
                    viewModel,
                    scope,
                    TaskUpdateCallback(
                        scope, viewModel, this.phaseState, pendingState, checker, appContext, saveCallback,
                        this.ritualFlag, this.urgentFlag, this.pendingFlag, this.skipFlag, this.alertFlag,
                        this.activeSession, dismissCallback, this.alertData, eventListener, holder,
                        this.timerState, this.dismissed, queue, this.ritualDone, 6
                    ),
                    CounterStepper(queue, 25)
                )
                return Unit
            }

            else -> {
                // Picks the alert level from the current screen flags; null when nothing applies.
                val attribute = this.item as Attribute?
                val sessionFlag = this.session as MutableState<*>
                val hostFlag = this.host as MutableState<*>
                val dataItem = this.dataSource as MutableState<*>
                val statusState = this.context as State<*>
                val saveFlag = this.onSave as MutableState<*>
                val dismissFlag = this.onDismiss as MutableState<*>
                val listenerFlag = this.listener as MutableState<*>
                val trackerFlag = this.tracker as MutableState<*>
                val initialized = StatsigManager.isInitialized
                // Starts as null and stays null when skipFlag is set or when none of the STANDARD
                // triggers is active.
                var level: AlertLevel? = null
                // Checks run from highest priority down: CRITICAL if loading, urgent or pending is
                // true, then null if skipped, then DAY_COMPLETION, ALERT, RITUAL, and finally
                // ITEM_DETAIL or STANDARD.
                if (!(this.loadingState.value as Boolean) && !(this.urgentFlag.value as Boolean) &&
                    !(this.pendingFlag.value as Boolean)
                ) {
                    if (!(this.skipFlag.value as Boolean)) {
                        // Example: loading, urgent, pending and skip all false, with phaseState
                        // holding anything but Empty, gives DAY_COMPLETION even when alertFlag is
                        // true.
                        if (this.phaseState.value != Empty) {
                            level = AlertLevel.DAY_COMPLETION
                        } else if (this.alertFlag.value as Boolean && this.alertData.value != null) {
                            level = AlertLevel.ALERT
                        } else if (this.activeSession.value == null && !(this.timerState.value as Boolean)) {
                            u3_2.r(this.dismissed.value)
                            // RITUAL needs ritualDone false and at least one of session,
                            // ritualFlag or host true. For example, ritualDone false with only
                            // host true gives RITUAL.
                            if (!(this.ritualDone.value as Boolean) &&
                                (sessionFlag.value as Boolean || this.ritualFlag.value as Boolean ||
                                    hostFlag.value as Boolean)
                            ) {
                                level = AlertLevel.RITUAL
                            } else if (attribute == null && this.pendingAction.value == null &&
                                this.ritualQueue.value == null && dataItem.value == null
                            ) {
                                // With all four null, STANDARD needs a status other than IDLE or
                                // one of the four boolean flags set. For example, status IDLE with
                                // every flag false leaves level null.
                                if (statusState.value != SessionStatus.IDLE || saveFlag.value as Boolean ||
                                    dismissFlag.value as Boolean || listenerFlag.value as Boolean ||
                                    trackerFlag.value as Boolean
                                ) {
                                    level = AlertLevel.STANDARD
                                }
                            } else {
                                level = AlertLevel.ITEM_DETAIL
                            }
                        } else {
                            // Chosen when a session is active or the timer flag is set.
                            level = AlertLevel.ALERT
                        }
                    }
                } else {
                    // CRITICAL overrides every other level, skipFlag included.
                    level = AlertLevel.CRITICAL
                }
                return level
            }
        }
    }

    /**
     * Builds the alert-level function. Several fields receive state holders unrelated to their
     * names: context gets the SessionStatus state, and onSave, onDismiss, listener and tracker get
     * boolean flags.
     */
    constructor(
        loadingState: MutableState<Any?>,
        phaseState: MutableState<*>,
        ritualFlag: MutableState<*>,
        attribute: Attribute?,
        urgentFlag: MutableState<*>,
        pendingFlag: MutableState<*>,
        skipFlag: MutableState<*>,
        alertFlag: MutableState<*>,
        alertData: MutableState<*>,
        activeSession: State<*>,
        timerState: MutableState<*>,
        dismissed: MutableState<*>,
        ritualDone: State<*>,
        session: MutableState<*>,
        host: MutableState<*>,
        pendingAction: State<*>,
        ritualQueue: MutableState<*>,
        dataSource: MutableState<*>,
        context: State<*>,
        onSave: MutableState<*>,
        onDismiss: MutableState<*>,
        listener: MutableState<*>,
        tracker: MutableState<*>
    ) {
        // Because 4 lies outside 0–3, invoke always takes its else branch for instances built
        // here.
        this.kind = 4
        this.loadingState = loadingState
        this.phaseState = phaseState
        this.ritualFlag = ritualFlag
        this.item = attribute
        this.urgentFlag = urgentFlag
        this.pendingFlag = pendingFlag
        this.skipFlag = skipFlag
        this.alertFlag = alertFlag
        this.alertData = alertData
        this.activeSession = activeSession
        this.timerState = timerState
        this.dismissed = dismissed
        this.ritualDone = ritualDone
        this.session = session
        this.host = host
        this.pendingAction = pendingAction
        this.ritualQueue = ritualQueue
        this.dataSource = dataSource
        this.context = context
        this.onSave = onSave
        this.onDismiss = onDismiss
        this.listener = listener
        this.tracker = tracker
    }
}
