/*
 * Decides whether to show the proactive cancellation survey by reading the user's subscription
 * status, a Statsig gate and a stored completion flag. The survey toggle is set only when all
 * three agree. Two small helpers read the user from Compose state and hand journal migration to
 * MainViewHelpers.
 */
package app.home3

import android.content.Context

import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.user.User

import com.statsig.androidsdk.Statsig

import kotlinx.coroutines.delay

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

object CancelSurveyCheck {
    /**
     * Reads the current user from the given state.
     *
     * @return The user object if available, null otherwise
     */
    fun loadUser(appUserState: State<User?>): User? {
        return appUserState.value
    }

    /**
     * Migrates journal entries if needed.
     */
    suspend fun migrateJournals(context: Context, mainViewModel: MainViewModel) {
        MainViewHelpers.migrateJournalsIfNeeded(
            mainViewModel.authenticationManager,
            mainViewModel.userJournalManager
        )
    }

    suspend fun showSurveyIfEligible(
        mainViewModel: MainViewModel,
        showSurveyState: MutableState<Boolean>
    ) {
        val appUser: AppUser? = mainViewModel.authenticationManager.appUserFlow.kind.value
        val subscriptionStatus = appUser?.subscription_status
        val hasCompletedSurvey = mainViewModel.preferencesHelper.getBoolean(
            "hasCompletedProactiveCancellationSurvey",
            false
        )

        // All three checks must pass. A null user gives a null status, which fails the string
        // comparison, so no survey is shown.
        if (subscriptionStatus == "YEARLY_PLAN_TRIAL_CANCELLED"
            && Statsig.checkGate("cancellation_survey_enabled")
            && !hasCompletedSurvey
        ) {
            // Suspends 1.5 seconds before setting the toggle, so the calling coroutine stays busy
            // for that time.
            delay(1500L)
            MainViewHelpers.setToggleValue(showSurveyState, true)
        }
    }
}
