package app.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionStatus
import app.home3.MainViewModel
import app.share.SessionRefreshContinuation
import build.designand.cyvaro.syncStartupManagers
import kotlinx.coroutines.launch

/**
 * The settings list's actions on the shared MainViewModel. Kind 0 is the logout dialog's confirm:
 * it closes the dialog, signs out (session, cached user, notifications), then empties the local
 * tables, in the view model's scope so the sign-out finishes after the dialog leaves composition.
 * As the first commit's log out (ActionHandler kind 1), the status turns INTRO once the sign-out is
 * started, so the sign-in screen follows.
 */
class SettingsActions(
    val settingsState: MainViewModel,
    val showLogoutDialog: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showLogoutDialog.value = false
        settingsState.viewModelScope.launch {
            SessionRefreshContinuation(settingsState.authenticationManager).signOut()
            syncStartupManagers(settingsState)
        }
        settingsState.subscriptionManager.setStatus(SubscriptionStatus.INTRO)
    }
}
