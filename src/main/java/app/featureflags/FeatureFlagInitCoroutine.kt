package app.featureflags

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Kind 0 starts the user and global flag loads side by side in the caller's scope; any other kind
 * resets both retry counters and resubscribes, the user flags only when a user id is known.
 */
class FeatureFlagInitCoroutine(private val manager: FeatureFlagManager, private val kind: Int) {

    operator fun invoke(scope: CoroutineScope): Job? = when (kind) {
        0 -> {
            scope.launch { FeatureFlagSyncCoroutine(manager, 1)(this) }
            scope.launch { FeatureFlagSyncCoroutine(manager, 2)(this) }
        }
        else -> {
            Log.d("Rise [FeatureFlagManager]", "Attempting to reconnect realtime subscriptions...")
            manager.retryCount = 0
            manager.userRetryCount = 0
            scope.launch { FeatureFlagSyncCoroutine(manager, 7)(this) }
            if (manager.userId != null) {
                scope.launch { FeatureFlagSyncCoroutine(manager, 8)(this) }
            }
            null
        }
    }
}
