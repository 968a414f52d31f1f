/*
 * Runs one day-item update as a coroutine step. It carries the home view model, the previous and
 * new DayItem, the task, layout sizes and many Compose state holders and callbacks. On its first
 * step it wraps all of them in either an ItemsUpdatedHandler or a DayItemSaveCallback, then asks
 * the view model's dayItemManager to update previousItem with it. invoke makes a fresh copy
 * through create and starts it; invokeSuspend moves from label 0 to label 1 across a possible
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.calendar.CalendarStateHolder
import app.settings2.HabitProofViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState

/**
 * kind picks the wrapper in invokeSuspend: 0 uses ItemsUpdatedHandler, and any other value uses
 * DayItemSaveCallback.
 */
class DayItemCoroutine constructor(
    val session: HomeViewModel,

    val previousItem: DayItem,

    val item: DayItem,

    val primarySize: Float,

    val task: HabitTask,
    val secondarySize: Float,
    val indexState: MutableIntState,
    val spacing: Float,

    val scope: CoroutineScope,

    val isEnabled: Boolean,

    val phaseState: MutableState<*>,
    val checker: HabitCompletionChecker,

    val context: Context,
    val onSave: Function1<Any?, Any?>,
    val ritualFlag: MutableState<*>,

    val urgentFlag: MutableState<*>,

    val pendingFlag: MutableState<*>,

    val skipFlag: MutableState<*>,
    val alertFlag: MutableState<*>,

    val activeSession: State<*>,
    val onDismiss: Function0<*>,
    val alertData: MutableState<*>,
    val listener: Function4<Any?, Any?, Any?, Any?, Any?>,
    val tracker: CalendarStateHolder,
    val timerState: MutableState<*>,
    val dismissed: MutableState<*>,

    val ritualQueue: MutableIntState,
    val ritualDone: State<*>,
    val sheetState: MutableState<*>,
    val onItemChange: Function1<Any?, Any?>,
    val panelState: DayPanelState,

    val primaryState: State<*>,
    val secondaryState: State<*>,
    val counterState: MutableIntState,
    val selectionState: MutableState<*>,
    val onProofChange: Function1<Any?, Any?>,

    val proofViewModel: HabitProofViewModel,
    val proofState: MutableState<*>,

    val trailingState: MutableState<*>,

    val lastState: MutableState<*>,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Resume point of invokeSuspend. It is 0 before the first step and 1 once updateDayItem has
    // been called. Any other value makes invokeSuspend throw.
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets its own instance with a fresh label, the same captured references and the
        // new completion; the value argument is ignored. kind is normalised so that 0 stays 0 and
        // any other value, for example 4, becomes 1. This keeps the same branch in invokeSuspend.
        return DayItemCoroutine(
            this.session,
            this.previousItem,
            this.item,
            this.primarySize,
            this.task,
            this.secondarySize,
            this.indexState,
            this.spacing,
            this.scope,
            this.isEnabled,
            this.phaseState,
            this.checker,
            this.context,
            this.onSave,
            this.ritualFlag,
            this.urgentFlag,
            this.pendingFlag,
            this.skipFlag,
            this.alertFlag,
            this.activeSession,
            this.onDismiss,
            this.alertData,
            this.listener,
            this.tracker,
            this.timerState,
            this.dismissed,
            this.ritualQueue,
            this.ritualDone,
            this.sheetState,
            this.onItemChange,
            this.panelState,
            this.primaryState,
            this.secondaryState,
            this.counterState,
            this.selectionState,
            this.onProofChange,
            this.proofViewModel,
            this.proofState,
            this.trailingState,
            this.lastState,
            completion as Continuation<Any?>,
            if (this.kind == 0) 0 else 1
        )
    }

    override fun invoke(value: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starting with Result.success(Unit) lets the label-0 throwOnFailure pass. The return is
        // either the suspension marker or Unit.
        return (create(value, continuation) as DayItemCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // updateDayItem returns this marker when it suspends. The identity checks below return it
        // unchanged so the suspension reaches the caller.
        val arcRes = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val manager = session.dayItemManager
                if (kind == 0) {
                    val handler = ItemsUpdatedHandler(session, item, primarySize, task, secondarySize, indexState, spacing, scope, isEnabled, previousItem, phaseState, checker, context, onSave, ritualFlag, urgentFlag, pendingFlag, skipFlag, alertFlag, activeSession, onDismiss, alertData, listener, tracker, timerState, dismissed, ritualQueue, ritualDone, sheetState, onItemChange, panelState, primaryState, secondaryState, counterState, selectionState, onProofChange, proofViewModel, proofState, trailingState, lastState)
                    // label is set before the call. If updateDayItem suspends and later resumes
                    // this continuation, invokeSuspend then enters branch 1 instead of starting
                    // the update again.
                    label = 1
                    if (manager.updateDayItem(previousItem, handler, this) === arcRes) return arcRes
                } else {
                    // This argument list matches the ItemsUpdatedHandler call argument for
                    // argument; only the receiving type differs.
                    val callback = DayItemSaveCallback(session, item, primarySize, task, secondarySize, indexState, spacing, scope, isEnabled, previousItem, phaseState, checker, context, onSave, ritualFlag, urgentFlag, pendingFlag, skipFlag, alertFlag, activeSession, onDismiss, alertData, listener, tracker, timerState, dismissed, ritualQueue, ritualDone, sheetState, onItemChange, panelState, primaryState, secondaryState, counterState, selectionState, onProofChange, proofViewModel, proofState, trailingState, lastState)
                    label = 1
                    if (manager.updateDayItem(previousItem, callback, this) === arcRes) return arcRes
                }
            }

            1 -> {
                // On resume, a failure from updateDayItem is rethrown here, and a success falls
                // through to finish with Unit.
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached when updateDayItem completes without suspending, or after a successful resume.
        return Unit
    }
}
