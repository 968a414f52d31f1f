/*
 * Picks the body of a modal bottom sheet by kind: a date sheet for kinds 0 and 1, or a program end
 * dialog otherwise, each closed through a remembered action bound to the shared boolean state.
 */
package app.payment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.alarm.StateResetAction
import app.common.DateBottomSheet
import app.ui8.ProgramEndDialog
import java.time.LocalDate

class DateBottomSheetContent(
    private val date: LocalDate?,
    private val mutableState: MutableState<Boolean>,
    private val kind: Int
) {
    // Content of the ModalBottomSheet
    @Composable
    operator fun invoke(columnScope: ColumnScope) {

        when (kind) {
            0 -> {
                // remember has no keys, so the action built on first composition keeps its state
                // and number even if the constructor values change later.
                val onDismiss = remember { SetFlagAction(mutableState, 5) }
                // date!! throws when the date is null, so this content must only be composed with
                // a date set.
                DateBottomSheet(
                    date = date!!,
                    onDismiss = { onDismiss.invoke() }
                )
            }

            1 -> {
                val onDismiss = remember { SetFlagAction(mutableState, 28) }
                DateBottomSheet(
                    date = date!!,
                    onDismiss = { onDismiss.invoke() }
                )
            }

            else -> {
                // Every kind other than 0 or 1 lands here, using StateResetAction instead of
                // SetFlagAction.
                val onDismiss = remember { StateResetAction(mutableState, 11) }
                ProgramEndDialog(
                    programEndDate = date!!,
                    onDismiss = { onDismiss.invoke() }
                )
            }
        }

    }
}
