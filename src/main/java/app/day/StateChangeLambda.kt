package app.day

import androidx.compose.runtime.MutableState

/**
 * A form field's change callback (the custom task sheet's name field, kind 9, and its advanced
 * switch, kind 10): the new value goes into [state] unless [isLoading] holds, so nothing is edited
 * while a generation runs.
 */
class StateChangeLambda<T>(
    private val isLoading: MutableState<Boolean>,
    private val state: MutableState<T>,
    val kind: Int,
) : (T) -> Unit {
    override fun invoke(value: T) {
        if (!isLoading.value) state.value = value
    }
}
