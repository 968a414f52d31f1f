package textstate

import androidx.compose.runtime.MutableState

/** A text field's change (kind 18: the identity statement editor's text). */
class StateCallback(private val state: MutableState<String?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
