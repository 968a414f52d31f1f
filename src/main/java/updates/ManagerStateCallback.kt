package updates

import androidx.compose.runtime.MutableState
import app.progress.IdentityManager
import app.progress.StatementType
import appdata.IdentityStatementType

/**
 * Saves a text as the selected identity statement (kind 16: the editor's keyboard action); the
 * occupation card is the manager's personality statement.
 */
class ManagerStateCallback(
    private val manager: IdentityManager,
    private val kind: Int,
    private val selected: MutableState<IdentityStatementType?>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val type = when (selected.value ?: return) {
            IdentityStatementType.RELATIONSHIP -> StatementType.RELATIONSHIP
            IdentityStatementType.OCCUPATION -> StatementType.PERSONALITY
            IdentityStatementType.HABIT -> StatementType.HABIT
        }
        manager.updateStatement(type, text)
    }
}
