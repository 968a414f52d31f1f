package editing

import androidx.compose.runtime.MutableState
import app.progress.IdentityManager
import appdata.IdentityStatementType
import updates.ManagerStateCallback

/** The editor's Save (kind 14): the edited text becomes the selected statement and the editor closes. */
class ManagerStatesAction(
    private val selected: MutableState<IdentityStatementType?>,
    private val manager: IdentityManager,
    private val text: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        ManagerStateCallback(manager, 16, selected)(text.value.orEmpty())
        selected.value = null
    }
}
