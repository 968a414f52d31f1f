package selection

import androidx.compose.runtime.MutableState
import appdata.IdentityStatementType

/** Clears a selection (kind 12: the identity statement editor closes, back to the statements). */
class StateAction(private val selected: MutableState<IdentityStatementType?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.value = null
    }
}
