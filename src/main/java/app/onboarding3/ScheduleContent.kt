/*
 * Shows at most one of several screens, picked from shared mutable state in a fixed order: a
 * non-null item list comes first, then the loading flag, then the error flag, then a non-null
 * schedule list, and otherwise nothing. The invoke body is a composable lambda, and each branch
 * opens its own replace group with its own key, so a switch between branches drops the slots that
 * the previous branch remembered. The callbacks handed to the child screens are stored in the slot
 * table. Each one is rebuilt only when an input it captures changes. Those callbacks receive the
 * same MutableState holders that choose the branch, so they can change which screen the next
 * composition shows.
 */
package app.onboarding3

import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.utils.tasks.getAllAvailableTasks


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

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import widgets.ConfirmDialog
import androidx.compose.ui.Alignment
import libbridge.BoxKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import libbridge.ComposedModifierKtBridge

/**
 * Holds every state holder that both chooses the branch and is passed on to the child screens. The
 * holders are shared with whoever built this lambda, so a write from either side is seen on the
 * next composition. date is a plain value and never changes inside one instance.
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
    /**
     * Skips the whole body when the low two bits of intValue equal 2 and the composer reports that
     * it may skip, which leaves the UI from last time in place. Otherwise the if-chain tests
     * listItems, loadingState, errorState and scheduleState in that order. For example, with a
     * non-null list and loading set to true, only the list is shown.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        val center = Alignment.Center
        val empty = Composer.Empty
        if ((intValue and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else if (listItems.value != null) {
            val composerImpl = composer as Composer
            // The key of this replace group belongs only to this branch, so a change of branch
            // replaces these slots instead of reusing them. The group must be closed on every path
            // through the branch.
            composerImpl.startReplaceGroup(1467803442)
            val modifier = Modifier.fillMaxSize().padding(Dp(20f))
            val countState = count
            val editorState = listEditor
            val viewModel = listState
            val itemsState = listItems
            // The child content is centered inside a box that fills the screen with 20 dp of
            // padding.
            val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(composerImpl, modifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            // Emits the box layout node. The first composition creates a new node, and later ones
            // reuse the existing node. startReusableNode must be paired with an endNode after the
            // children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The composite key hash is written to the node only on first insertion or when the
            // remembered hash differs, so an unchanged hash costs no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            UpdaterBridge.set(composerImpl, materialized, ComposeUiNodeBridge.getSetModifier())
            // The !! relies on the branch condition, which has just checked that listItems.value
            // is non-null. Reading value and count here subscribes this scope to both, so a change
            // to either recomposes it.
            val value =
                itemsState.value!!
            val currentCount =
                countState.value
            composerImpl.startReplaceGroup(586261010)
            // Remembered with no keys, so the reset callback is built once for this slot and kept
            // across recompositions. Composer.Empty marks a slot that has never been written.
            var resetAction: Any? = composerImpl.rememberedValue()
            if (resetAction === empty) {
                resetAction = StateResetAction(
                    itemsState, 12
                )
                composerImpl.updateRememberedValue(resetAction)
            }
            val onReset = resetAction as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(586263601)
            // The filter handler captures the view model, so it is rebuilt when a different view
            // model instance arrives. changedInstance compares by identity, not by equals.
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var filterAction: Any? = composerImpl.rememberedValue()
            if (viewModelChanged || filterAction === empty) {
                filterAction =
                    FilteredListHandler(viewModel, itemsState, 1)
                composerImpl.updateRememberedValue(filterAction)
            }
            val onFilter = filterAction as Function1<*, *>
            composerImpl.endReplaceGroup()
            BadgeImage.itemList(
                value, currentCount,
                editorState, onReset, onFilter, null, composerImpl, 3456, 32
            )
            // The box node is closed before the branch's replace group. Swapping these two calls
            // would unbalance the slot table.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (loadingState.value) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1468769743)
            composerImpl.startReplaceGroup(2125589520)
            // changed compares excludedTasks with equals against the value stored last time, so a
            // new but equal set keeps the cached list.
            val excludedChanged = composerImpl.changed(excludedTasks)
            val excluded = excludedTasks
            var available: Any? = composerImpl.rememberedValue()
            if (excludedChanged || available === empty) {
                // Uses the registry's manager when one is set and falls back to the global task
                // list otherwise. The result is cached, and it is recomputed only when
                // excludedTasks changes, not when the manager does.
                val manager = HabitTaskRegistry.manager
                val tasks: Iterable<*> = if (manager != null) manager.availableTasks() else getAllAvailableTasks()
                val filtered = ArrayList<Any?>()
                available = filtered
                // Keeps the source order and drops excluded keys. For example, tasks a, b and c
                // with excluded {b} give [a, c], and an empty excluded set keeps every task. Each
                // element is cast to String, so a task of any other type throws
                // ClassCastException.
                for (task in tasks) {
                    if (!excluded.contains(task as String)) {
                        filtered.add(task)
                    }
                }
                composerImpl.updateRememberedValue(available)
            }
            val availableTasks = available as List<*>
            composerImpl.endReplaceGroup()
            val currentCount = count.value
            val currentUserState = userState.value
            composerImpl.startReplaceGroup(2125607417)
            // Combines the checks with or rather than ||, so both changed calls always run. Each
            // changed call uses up a slot, and short-circuiting would shift the slots read on
            // later passes.
            val dependenciesChanged = composerImpl.changedInstance(listState) or composerImpl.changed(userState)
            var addAction: Any? = composerImpl.rememberedValue()
            if (dependenciesChanged || addAction === empty) {
                // The add callback captures the view model, the count, the user state holder and
                // the loading flag.
                addAction = AddTaskAction(listState, count, userState, loadingState)
                composerImpl.updateRememberedValue(addAction)
            }
            val onAdd = addAction as Function3<*, *, *, *>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(2125641650)
            var closeAction: Any? = composerImpl.rememberedValue()
            // Built once. It captures loadingState, the flag that selects this branch.
            if (closeAction === empty) {
                closeAction = StateResetAction(loadingState, 13)
                composerImpl.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<*>
            composerImpl.endReplaceGroup()
            // Passes the current count, the current user state and the cached task list.
            // isEditable and lazyState are passed through as given.
            AddTaskSheet.show(currentCount, currentUserState, availableTasks, onAdd, onClose, isEditable, lazyState,
                composerImpl, 24576, 0)
            composerImpl.endReplaceGroup()
        } else if (errorState.value) {
            val composerImpl = composer as Composer
            // Reached only when no item list is present and loading is false. Draws a confirm
            // dialog inside a full-size, padded, centered box.
            composerImpl.startReplaceGroup(1470689883)
            val modifier = Modifier.fillMaxSize().padding(Dp(20f))
            val error = errorState
            val dismiss = dismissState
            val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifierKtBridge.materializeModifier(composerImpl, modifier)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composerImpl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            UpdaterBridge.set(composerImpl, materialized, ComposeUiNodeBridge.getSetModifier())
            composerImpl.startReplaceGroup(586348015)
            var closeAction: Any? = composerImpl.rememberedValue()
            if (closeAction === empty) {
                // The close callback captures only the error flag that selects this branch.
                closeAction = StateResetAction(error, 14)
                composerImpl.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(586350729)
            var toggleAction: Any? = composerImpl.rememberedValue()
            if (toggleAction === empty) {
                // The toggle callback captures dismissState and errorState together. Like the
                // close callback, it is remembered without keys.
                toggleAction = StateToggleAction(dismiss, error, 29)
                composerImpl.updateRememberedValue(toggleAction)
            }
            val onToggle = toggleAction as Function0<*>
            composerImpl.endReplaceGroup()
            ConfirmDialog.show(onClose, onToggle, composerImpl, 54)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (scheduleState.value != null) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1471423467)
            // Only the first schedule is edited, but the whole list is also passed to the dialog.
            // An empty list leaves schedule null, so no box node is emitted and only the replace
            // group remains.
            val schedules = scheduleState.value!!
            val schedule = schedules.firstOrNull() as Schedule?
            if (schedule != null) {
                val fillMaxSize = Modifier.fillMaxSize()
                val countState = count
                val selectedDate = date
                val viewModel = listState
                val userStateHolder = userState
                val schedulesState = scheduleState
                val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(center, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposedModifierKtBridge.materializeModifier(composerImpl, fillMaxSize)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                }
                UpdaterBridge.set(composerImpl, materialized, ComposeUiNodeBridge.getSetModifier())
                val currentCount = countState.value
                val key = schedule.key
                val currentUserState = userStateHolder.value
                composerImpl.startReplaceGroup(586383745)
                // All three checks run on every pass because they are joined with or. The save
                // callback is rebuilt when the view model instance, the date instance or the user
                // state holder changes.
                val dependenciesChanged =
                    composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(selectedDate) or composerImpl.changed(userStateHolder)
                var saveAction: Any? = composerImpl.rememberedValue()
                if (dependenciesChanged || saveAction === empty) {
                    saveAction = ScheduleUpdateAction(viewModel, selectedDate, userStateHolder, 7)
                    composerImpl.updateRememberedValue(saveAction)
                }
                val onSave = saveAction as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(586400592)
                var closeAction: Any? = composerImpl.rememberedValue()
                if (closeAction === empty) {
                    closeAction = StateResetAction(schedulesState, 15)
                    composerImpl.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as Function0<*>
                composerImpl.endReplaceGroup()
                // The first schedule's key and the selected date are passed together with the full
                // list and the current count.
                ScheduleEditDialog.show(currentCount, key, schedules, currentUserState, selectedDate, onSave, onClose,
                    false, false, composerImpl, 114819072)
                // endNode sits inside the null check because startReusableNode is called only
                // there.
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = composer as Composer
            // An empty replace group still keeps the group structure in step when the composition
            // switches here from another branch.
            composerImpl.startReplaceGroup(1472888465)
            composerImpl.endReplaceGroup()
        }
    }
}
