package app.billing

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch

/**
 * Refreshes the session when the app comes to the foreground and the last
 * refresh was more than 2 hours ago while the user is signed in.
 */
class ForegroundObserver(
    private val auth: AuthenticationManager,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_START) return

        val now = System.currentTimeMillis()
        val sinceLastRefresh = now - auth.lastRefreshMillis

        if (sinceLastRefresh > 2 * 60 * 60 * 1000 && auth.authStatus.value == AuthState.SIGNED_IN) {
            auth.scope.launch {
                Log.d(
                    "Nova [AuthenticationManager]",
                    "Foreground refresh triggered (${sinceLastRefresh / 1000}s since last refresh)",
                )
                auth.refreshSession()
            }
        }
    }
}
