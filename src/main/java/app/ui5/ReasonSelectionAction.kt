package app.ui5

import androidx.compose.runtime.MutableState
import app.dispatch.AppUtil.Companion.readBoolean

/**
 * Reason Selection Action
 *
 * - Variant 0 stores the selected cancellation reason and shows the
 *   "Other" text field when "Other" is chosen
 * - Other variants store the text in the second state unless the first
 *   state reads as true
 */
public class ReasonSelectionAction(
    val reason: String,
    val selectedReasonState: MutableState<String?>,
    val showOtherFieldState: MutableState<Boolean>,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        if (variant == 0) {
            selectedReasonState.value = reason
            // The field is shown only while "Other" is the selected reason.
            if (reason == "Other") {
                showOtherFieldState.value = true
            } else {
                showOtherFieldState.value = false
            }
        } else {
            // This branch needs a String state in the Boolean slot, because the unchecked cast
            // cannot verify it.
            if (!readBoolean(selectedReasonState)) {
                @Suppress("UNCHECKED_CAST")
                (showOtherFieldState as MutableState<String>).value = reason
            }
        }
    }
}
