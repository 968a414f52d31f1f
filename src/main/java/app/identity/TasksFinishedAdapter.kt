/*
 * Turns IdentityManager.getTasksFinished into a type-to-count function. Each call queries the view
 * model afresh.
 */
package app.identity

import app.progress.IdentityManager
import appdata.IdentityStatementType

class TasksFinishedAdapter(val `$viewModel`: IdentityManager) : (IdentityStatementType) -> Int {

    override operator fun invoke(st: IdentityStatementType): Int {
        return `$viewModel`.getTasksFinished(st)
    }
}
