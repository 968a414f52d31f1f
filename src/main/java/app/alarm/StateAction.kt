package app.alarm

import androidx.compose.runtime.MutableState

/** A click that flips a shown/hidden flag (kind 29: the plan setup's sex field opens or closes its menu). */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
