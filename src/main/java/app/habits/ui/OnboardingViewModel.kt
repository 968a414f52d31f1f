/*
 * Holds onboarding dependencies and saves the name the user enters into the stored user state.
 */
package app.habits.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import app.billing.AuthenticationManager
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.model.userState.UserStateDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull

class OnboardingViewModel(
    private val authenticationManager: AuthenticationManager,
    val userManager: UserViewModel,
    private val userStateDao: UserStateDao
) : ViewModel() {

    /**
     * Takes only the first value of the user-state flow, and if that value is null or the flow
     * ends empty, nothing is written. Cancellation is rethrown so the calling coroutine still
     * stops, while any other failure is logged and swallowed, leaving the caller unaware of it.
     */
    suspend fun updateUserName(name: String) {
        try {
            val userState = userStateDao.getUserState()
            val userStateLocale: UserState? = userState.firstOrNull()
            userStateLocale?.userName = name
            userStateLocale?.let { userStateDao.updateUserState(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("OnboardingViewModel", "Failed to save the user name: ${e.message}", e)
        }
    }

}
