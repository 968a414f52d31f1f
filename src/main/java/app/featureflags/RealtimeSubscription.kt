/*
 * Collects a realtime update flow through a RealtimeUpdateCollector built from the manager and
 * kind, and hands any failure other than cancellation to the manager's global or user reconnect
 * scheduler.
 */
package app.featureflags

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

// kind 0 handles the global flags subscription, any other value the user subscription.
class RealtimeSubscription(
    private val kind: Int,
    private val client: Flow<*>,
    private val manager: FeatureFlagManager
) {
    suspend fun run() {
        try {
            // Cancellation is caught before the general Exception handler because
            // CancellationException extends Exception; in the other order, cancelling would
            // schedule a reconnect.
            client.collect(RealtimeUpdateCollector(manager, kind))
        } catch (e: CancellationException) {
            if (kind == 0) {
                Log.d("Rise [FeatureFlagManager]", "(Global flags) Realtime subscription cancelled")
            } else {
                Log.d("Rise [FeatureFlagManager]", "User realtime subscription cancelled")
            }
            // Rethrowing lets coroutine cancellation keep propagating instead of run returning
            // normally.
            throw e
        } catch (e: Exception) {
            if (kind == 0) {
                SentryLogcatAdapter.e("Rise [FeatureFlagManager]", "(Global flags) Realtime subscription error: " + e.message, e)
                // run returns after this call, so any retry depends on the manager.
                manager.scheduleGlobalReconnect(e)
            } else {
                SentryLogcatAdapter.e("Rise [FeatureFlagManager]", "User realtime subscription error: " + e.message, e)
                manager.scheduleUserReconnect(e)
            }
        }
    }
}
