/*
 * SessionRefreshContinuation wraps an AuthenticationManager and runs suspend operations against
 * it. It fetches the app user with failures logged, refreshes the session on a fixed interval
 * while signed in, and waits for a settled session status. It also signs out locally, clearing
 * session, user data, onboarding preferences and notifications. All state it reads or changes
 * lives in the repository, and it holds none of its own.
 */
package app.share

import android.util.Log
import app.billing.AuthState
import app.billing.AuthenticationManager
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class SessionRefreshContinuation(
    private val repository: AuthenticationManager
) {

    suspend fun fetchUserOnStart() {
        try {
            // Any Exception from the fetch is logged and swallowed, so callers never see a
            // failure.
            repository.fetchAppUser(null)
        } catch (e: Exception) {
            Log.e("FriendshipInviteView", "Failed to fetch app user: ${e.message}")
        }
    }

    // 2時間ごとにサインイン中のセッションを更新する
    suspend fun refreshSessionLoop() {
        // The loop never ends normally; it stops only when its coroutine is cancelled, so it must
        // run in its own launched scope.
        while (true) {
            // 7,200,000 ms is two hours, and the first refresh happens only after the first full
            // wait.
            delay(7_200_000L)
            // A cycle in which the status is anything but SIGNED_IN is skipped without refreshing.
            if (repository.authStatus.value == AuthState.SIGNED_IN) {
                try {
                    repository.refreshSession()
                    // Set only after refreshSession returns. A failure is logged and the loop continues.
                    repository.lastRefreshMillis = System.currentTimeMillis()
                } catch (e: CancellationException) {
                    // Rethrowing keeps cancellation from being logged as a failure, which lets the
                    // loop stop.
                    throw e
                } catch (e: Exception) {
                    Log.e("SessionRefresh", "Failed to refresh session: ${e.message}")
                }
            }
        }
    }

    /**
     * This suspends until sessionStatus emits a value that is not Initializing and returns that
     * first value.
     */
    suspend fun awaitSessionStatus(): SessionStatus =
        repository.supabase.auth.sessionStatus.first { it !is SessionStatus.Initializing }

    suspend fun signOut() {
        val preferencesHelper = repository.preferences
        // The status is captured before it is set to LOADING, so the catch block can restore it.
        val previousStatus = repository.authStatus.value
        try {
            // An exception at any step skips every later step. It is logged here, and a status
            // still LOADING goes back to the one before the sign-out.
            repository.authStatus.value = AuthState.LOADING
            repository.supabase.auth.signOut(SignOutScope.LOCAL)
            // Once SIGNED_OUT is set, a later failure leaves the status at SIGNED_OUT, because the
            // catch block only reverts LOADING.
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
            // Notification cancellation runs last, so any earlier exception leaves scheduled
            // notifications in place.
            cancelAllNotificationRequests(repository.context, true)
        } catch (e: Exception) {
            // サインアウト中の失敗は記録し、読み込み中の状態を元に戻す
            Log.e("SignOut", "Failed to sign out: ${e.message}")
            // The status is still LOADING only if the supabase signOut call itself threw.
            if (repository.authStatus.value == AuthState.LOADING) {
                repository.authStatus.value = previousStatus
            }
        }
    }

    suspend fun fetchUserSettings() {
        try {
            // This behaves like fetchUserOnStart and differs only in its log tag.
            repository.fetchAppUser(null)
        } catch (e: Exception) {
            Log.e("Settings", "Failed to fetch app user: ${e.message}")
        }
    }

    suspend fun updateStatusSubscription() {
        repository.updateDatabaseStatus("SUBSCRIPTION_ACTIVE")
    }

    suspend fun currentEmailOrNull(): String? = repository.getCurrentEmail()

    /**
     * This returns null when the repository has no program start, otherwise that instant as epoch
     * milliseconds.
     */
    suspend fun programStartAt(): Long? = repository.getProgramStartAt()?.toEpochMilliseconds()
}
