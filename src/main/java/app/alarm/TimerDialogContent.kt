/*
 * Builds the three TimerDialog callbacks once and passes them to the dialog along with the time.
 * Each callback closes the dialog by clearing dialogState; confirm also starts the blocking
 * service, and cancel saves state first.
 */
package app.alarm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Remembers the dialog callbacks and shows [TimerDialog] for [time].
 */
class TimerDialogContent(
    private val time: Long,
    private val viewModel: ScreenBlockerViewModel,
    private val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val onDismiss = remember { { dialogState.value = false } }
        // This remember is keyed on viewModel, so passing a different view model instance produces
        // a fresh callback bound to it.
        val onConfirm = remember(viewModel) {
            {
                viewModel.startBlockingService()
                dialogState.value = false
            }
        }
        val onCancel = remember(viewModel) {
            {
                viewModel.saveState()
                dialogState.value = false
            }
        }
        TimerDialog(time, onDismiss, onConfirm, onCancel)
    }
}
