/*
 * Wraps the three statement-text states as a type-to-string function. Each call asks
 * IdentityTabViews.getStatement for that type's text.
 */
package app.identity

import appdata.IdentityStatementType
import identitytab.IdentityTabViews
import androidx.compose.runtime.State

class StatementFunction(val `$relationship`: State<*>, val `$habit`: State<*>, val `$occupation`: State<*>) : (IdentityStatementType) -> String {

    override operator fun invoke(it: IdentityStatementType): String {
        return IdentityTabViews.getStatement(`$relationship`, `$habit`, `$occupation`, it)
    }
}
