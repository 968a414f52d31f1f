/*
 * Turns a selected id into a settings callback. It clears the pending selection and then launches
 * a SettingsCallbackTask on the full-screen cover manager's scope, with a HabitEditActions built
 * from the id and the current selection. Mode 0 passes 11 as the action's last argument, and any
 * other mode passes 10.
 */
package app.home3

import androidx.compose.runtime.MutableState
import app.habit.HabitEditActions
import app.settings2.SettingsCallbackTask
import libbridge.BuildersKtBridge

class ToolSelectionHandler(val mainViewModel: MainViewModel, val pendingSelection: MutableState<Any?>, val currentSelection: MutableState<Any?>, val mode: Int) : (String) -> Unit {

    override fun invoke(id: String) {
        when (this.mode) {
            // Page ids
            0 -> {
                // The pending selection is cleared before the launch, so it is null even while the
                // task has not yet run.
                pendingSelection.value = null
                val fullScreenCoverManager = mainViewModel.fullScreenCoverManager
                val action = HabitEditActions(id, currentSelection, 11)
                BuildersKtBridge.launch(fullScreenCoverManager.scope, null, SettingsCallbackTask(fullScreenCoverManager, action, null, 1), 3)
            }

            // Tool ids
            else -> {
                pendingSelection.value = null
                val fullScreenCoverManager = mainViewModel.fullScreenCoverManager
                val action = HabitEditActions(id, currentSelection, 10)
                BuildersKtBridge.launch(fullScreenCoverManager.scope, null, SettingsCallbackTask(fullScreenCoverManager, action, null, 1), 3)
            }
        }
    }
}
