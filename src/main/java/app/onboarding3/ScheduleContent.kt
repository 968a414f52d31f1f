package app.onboarding3

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.utils.tasks.getAllAvailableTasks

import com.google.android.gms.internal.measurement.u3_2

import app.schedule.ui.FilteredListHandler

import images.BadgeImage

import java.time.LocalDate

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

import app.billing.PremiumFeatureManager

import registry.HabitTaskRegistry

import app.alarm.StateResetAction

import scheduleactions.ScheduleUpdateAction

import scheduleedit.ScheduleEditDialog

import tasksheet.AddTaskSheet

import app.schedule.StateToggleAction

import app.habit.ScheduleViewModel

import w2.Composer
import w2.ComposerImpl
import w2.MutableState
import w2.State

import widgets.ConfirmDialog

/**
 * Shows at most one overlay, checked in this order: the item list when listItems holds a value,
 * the add-task sheet while loadingState is true, the confirm dialog while errorState is true, then
 * the schedule editor when scheduleState holds a list. If none applies, only an empty group is
 * emitted.
 */
class ScheduleContent(
    val excludedTasks: Set<String>,
    val count: MutableState<Int>,
    val listState: ScheduleViewModel,
    val userState: State<UserState?>,
    val isEditable: PremiumFeatureManager,
    val lazyState: Boolean,
    val listItems: MutableState<List<Any?>?>,
    val listEditor: MutableState<Any?>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val dismissState: MutableState<Any?>,
    val scheduleState: MutableState<List<Schedule>?>,
    val date: LocalDate
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        val center = i3.c_2.Z
        val empty = w2.m_2.a
        // When the low two bits of intValue equal 2 and F() is true, only W() runs and no branch
        // is built.
        if ((intValue and 3) == 2 && (composer as ComposerImpl).F()) {
            (composer as ComposerImpl).W()
        } else if (listItems.value != null) {
            val composerImpl = composer as ComposerImpl
            // Each branch opens a group under its own d0() key and closes it with q(false) before
            // leaving.
            composerImpl.d0(1467803442)
            val modifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.c, 20f
            )
            val countState = count
            val editorState = listEditor
            val viewModel = listState
            val itemsState = listItems
            val boxPolicy = u1.q_2.d(center, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.m()
            val materialized = i3.a_2.c(
                modifier,
                composerImpl
            )
            val nodeFactory = h4.j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(boxPolicy,
                h4.j.g, composerImpl)
            w2.b_2.E(localMap,
                h4.j.f, composerImpl)
            val setKeyHash = h4.j.j
            if (composerImpl.S || composerImpl.Q() != keyHash) {
                jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            w2.b_2.E(materialized,
                h4.j.d, composerImpl)
            val value =
                itemsState.value!!
            val currentCount =
                countState.value
            composerImpl.d0(586261010)
            // A new StateResetAction is built and handed to o0() only when Q() yields `empty`.
            // Otherwise the value from Q() is used as is.
            var resetAction: Any? = composerImpl.Q()
            if (resetAction === empty) {
                resetAction = StateResetAction(
                    itemsState, 12
                )
                composerImpl.o0(resetAction)
            }
            val onReset = resetAction as Function0<*>
            composerImpl.q(false)
            composerImpl.d0(586263601)
            // Besides the empty case, FilteredListHandler is rebuilt whenever i(viewModel) is
            // true.
            val viewModelChanged = composerImpl.i(viewModel)
            var filterAction: Any? = composerImpl.Q()
            if (viewModelChanged || filterAction === empty) {
                filterAction =
                    FilteredListHandler(viewModel, itemsState, 1)
                composerImpl.o0(filterAction)
            }
            val onFilter = filterAction as Function1<*, *>
            composerImpl.q(false)
            BadgeImage.itemList(
                value, currentCount,
                editorState, onReset, onFilter, null, composerImpl, 3456, 32
            )
            composerImpl.q(true)
            composerImpl.q(false)
        } else if (loadingState.value) {
            val composerImpl = composer as ComposerImpl
            composerImpl.d0(1468769743)
            composerImpl.d0(2125589520)
            // The filtered task list is recomputed only when g(excludedTasks) is true or nothing
            // is stored yet, so an unchanged exclusion set does not query the registry again.
            val excludedChanged = composerImpl.g(excludedTasks)
            val excluded = excludedTasks
            var available: Any? = composerImpl.Q()
            if (excludedChanged || available === empty) {
                val manager = HabitTaskRegistry.manager
                // The registry's manager takes precedence, and getAllAvailableTasks() is used only
                // when it is null.
                val tasks: Iterable<*> = if (manager != null) manager.availableTasks() else getAllAvailableTasks()
                val filtered = ArrayList<Any?>()
                available = filtered
                for (task in tasks) {
                    // Every task must be a String or the cast throws. Source order and duplicates
                    // are kept, and only names in excludedTasks are dropped.
                    if (!excluded.contains(task as String)) {
                        filtered.add(task)
                    }
                }
                composerImpl.o0(available)
            }
            val availableTasks = available as List<*>
            composerImpl.q(false)
            val currentCount = count.value
            val currentUserState = userState.value
            composerImpl.d0(2125607417)
            // Non-short-circuit `or` makes both checks run on every call, even when the first is
            // already true.
            val dependenciesChanged = composerImpl.i(listState) or composerImpl.g(userState)
            var addAction: Any? = composerImpl.Q()
            if (dependenciesChanged || addAction === empty) {
                // AddTaskAction gets the count and loadingState holders themselves, not their
                // current values.
                addAction = AddTaskAction(listState, count, userState, loadingState)
                composerImpl.o0(addAction)
            }
            val onAdd = addAction as Function3<*, *, *, *>
            composerImpl.q(false)
            composerImpl.d0(2125641650)
            var closeAction: Any? = composerImpl.Q()
            if (closeAction === empty) {
                closeAction = StateResetAction(loadingState, 13)
                composerImpl.o0(closeAction)
            }
            val onClose = closeAction as Function0<*>
            composerImpl.q(false)
            AddTaskSheet.show(currentCount, currentUserState, availableTasks, onAdd, onClose, isEditable, lazyState,
                composerImpl, 24576, 0)
            composerImpl.q(false)
        } else if (errorState.value) {
            val composerImpl = composer as ComposerImpl
            composerImpl.d0(1470689883)
            val modifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.c, 20f
            )
            val error = errorState
            val dismiss = dismissState
            val boxPolicy = u1.q_2.d(center, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.m()
            val materialized = i3.a_2.c(modifier, composerImpl)
            val nodeFactory = h4.j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(boxPolicy, h4.j.g, composerImpl)
            w2.b_2.E(localMap, h4.j.f, composerImpl)
            val setKeyHash = h4.j.j
            if (composerImpl.S || composerImpl.Q() != keyHash) {
                jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            var closeAction: Any? = u3_2.h(composerImpl, materialized, h4.j.d, 586348015)
            if (closeAction === empty) {
                closeAction = StateResetAction(error, 14)
                composerImpl.o0(closeAction)
            }
            val onClose = closeAction as Function0<*>
            var toggleAction: Any? = jn.d_2.k(586350729, composerImpl, false)
            if (toggleAction === empty) {
                toggleAction = StateToggleAction(dismiss, error, 29)
                composerImpl.o0(toggleAction)
            }
            val onToggle = toggleAction as Function0<*>
            composerImpl.q(false)
            ConfirmDialog.show(onClose, onToggle, composerImpl, 54)
            composerImpl.q(true)
            composerImpl.q(false)
        } else if (scheduleState.value != null) {
            val composerImpl = composer as ComposerImpl
            composerImpl.d0(1471423467)
            val schedules = scheduleState.value!!
            // If this yields null, no editor is shown, but the group opened above is still closed
            // by the q(false) after the block.
            val schedule = zq.n_2.l0(schedules) as Schedule?
            if (schedule != null) {
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val countState = count
                val selectedDate = date
                val viewModel = listState
                val userStateHolder = userState
                val schedulesState = scheduleState
                val boxPolicy = u1.q_2.d(center, false)
                val keyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.m()
                val materialized = i3.a_2.c(fillMaxSize, composerImpl)
                val nodeFactory = h4.j.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(boxPolicy, h4.j.g, composerImpl)
                w2.b_2.E(localMap, h4.j.f, composerImpl)
                val setKeyHash = h4.j.j
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                w2.b_2.E(materialized, h4.j.d, composerImpl)
                val currentCount = countState.value
                val key = schedule.key
                val currentUserState = userStateHolder.value
                composerImpl.d0(586383745)
                // The same non-short-circuit `or` applies here: all three checks always run.
                val dependenciesChanged =
                    composerImpl.i(viewModel) or composerImpl.i(selectedDate) or composerImpl.g(userStateHolder)
                var saveAction: Any? = composerImpl.Q()
                if (dependenciesChanged || saveAction === empty) {
                    // The action captures the selected date, so a new date rebuilds it through the
                    // i(selectedDate) check.
                    saveAction = ScheduleUpdateAction(viewModel, selectedDate, userStateHolder, 7)
                    composerImpl.o0(saveAction)
                }
                val onSave = saveAction as Function1<*, *>
                var closeAction: Any? = jn.d_2.k(586400592, composerImpl, false)
                if (closeAction === empty) {
                    closeAction = StateResetAction(schedulesState, 15)
                    composerImpl.o0(closeAction)
                }
                val onClose = closeAction as Function0<*>
                composerImpl.q(false)
                ScheduleEditDialog.show(currentCount, key, schedules, currentUserState, selectedDate, onSave, onClose,
                    false, false, composerImpl, 114819072)
                composerImpl.q(true)
            }
            composerImpl.q(false)
        } else {
            val composerImpl = composer as ComposerImpl
            // Nothing to show: an empty group is opened and closed so this call still emits a
            // group like every other branch.
            composerImpl.d0(1472888465)
            composerImpl.q(false)
        }
    }
}
