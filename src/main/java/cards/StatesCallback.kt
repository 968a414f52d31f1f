package cards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import appdata.IdentityStatementType
import identitytab.IdentityTabViews

/** A statement card's tap (kind 4): the editor opens on the card's statement as it stands. */
class StatesCallback(
    private val relationship: State<*>,
    private val habit: State<*>,
    private val occupation: State<*>,
    private val text: MutableState<String?>,
    private val selected: MutableState<IdentityStatementType?>,
    private val kind: Int,
) : (IdentityStatementType) -> Unit {
    override fun invoke(type: IdentityStatementType) {
        text.value = IdentityTabViews.getStatement(relationship, habit, occupation, type)
        selected.value = type
    }
}
