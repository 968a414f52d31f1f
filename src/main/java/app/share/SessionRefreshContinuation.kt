package app.share

import android.util.Log
import app.billing.AuthState
import app.billing.AuthenticationManager
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class SessionRefreshContinuation(
    private val repository: AuthenticationManager
) {

    suspend fun fetchUserOnStart() {
        try {
            // Failures are logged and not rethrown.
            repository.fetchAppUser(null)
        } catch (e: Exception) {
            Log.e("FriendshipInviteView", "Failed to fetch app user: ${e.message}")
        }
    }

    // 2時間ごとにサインイン中のセッションを更新する
    suspend fun refreshSessionLoop() {
        // This loop never returns and ends only when the calling coroutine is cancelled. The first
        // refresh runs two hours (7,200,000 ms) after the start, not immediately.
        while (true) {
            delay(7_200_000L)
            if (repository.authStatus.value == AuthState.SIGNED_IN) {
                repository.refreshSession()
                // Set only after refreshSession returns. An exception from it ends the loop.
                repository.lastRefreshMillis = System.currentTimeMillis()
            }
        }
    }

    /**
     * Suspends until the status leaves Initializing.
     */
    suspend fun awaitSessionStatus(): SessionStatus =
        repository.supabase.auth.sessionStatus.first { it !is SessionStatus.Initializing }

    suspend fun signOut() {
        val preferencesHelper = repository.preferences
        try {
            // An exception at any step skips every later step, and it is swallowed here, so the
            // caller sees no failure.
            repository.authStatus.value = AuthState.LOADING
            repository.supabase.auth.signOut(SignOutScope.LOCAL)
            repository.authStatus.value = AuthState.SIGNED_OUT
            repository.session = null
            repository.appUser.value = null
            repository.persistAppUser(null)
            repository.usedCode = null
            preferencesHelper.saveString("userId", "")
            preferencesHelper.remove("fcm_subscribed_language_topic")
            preferencesHelper.remove("onboardingLastPage")
            preferencesHelper.remove("onboardingVariant")
            preferencesHelper.remove("onboardingSurveyData")
            preferencesHelper.remove("onboardingExtraTasks")
            preferencesHelper.remove("onboardingEntryCompleted")
            // Runs after the session and preferences are cleared.
            cancelAllNotificationRequests(repository.context, true)
        } catch (e: Exception) {
            // サインアウト中の失敗は無視する
        }
    }

    suspend fun fetchUserSettings() {
        try {
            repository.fetchAppUser(null)
        } catch (e: Exception) {
            Log.e("Settings", "Failed to fetch app user: ${e.message}")
        }
    }

    suspend fun updateStatusSubscription() {
        repository.updateDatabaseStatus("SUBSCRIPTION_ACTIVE")
    }

    suspend fun currentEmailOrNull(): String? = repository.getCurrentEmail()

    suspend fun programStartAt(): Long? = repository.getProgramStartAt()?.toEpochMilliseconds()
}
