/*
 * Fills two Compose states with the login provider name and the current email taken from the
 * manager, so anything reading those states recomposes with the new values.
 */
package app.widget2

import androidx.compose.runtime.MutableState
import app.account.AuthQueryTask
import app.billing.AuthenticationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCodesCoroutine(
    val manager: AuthenticationManager,
    val providerState: MutableState<String>,
    val emailState: MutableState<String>,
    val mode: Int
) {
    // Mode 0 asks the manager directly, any other mode runs the queries on the IO dispatcher.
    suspend operator fun invoke(scope: CoroutineScope) {
        when (this.mode) {
            0 -> {
                providerState.value = manager.getLoginProviderName()
                emailState.value = manager.getCurrentEmail()
            }
            else -> {
                // The two queries run one after the other, so providerState is already updated
                // before the email query starts. A result that is not a String throws
                // ClassCastException.
                providerState.value = withContext(Dispatchers.IO, AuthQueryTask(manager, null, 7)) as String
                emailState.value = withContext(Dispatchers.IO, AuthQueryTask(manager, null, 8)) as String
            }
        }
    }
}
