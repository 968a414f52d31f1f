/*
 * After a short delay, asks the view model to start its blocking service, but only while the
 * process lifecycle is at least STARTED. Any exception from the check or the start is logged
 * rather than rethrown.
 */
package app.alarm

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.delay

/**
 * Waits 500ms, then restarts the blocking service if the app is in the foreground.
 */
class ServiceRestartCoroutine(private val viewModel: ScreenBlockerViewModel) {
    suspend fun run() {
        // The delay sits outside the try block, so if the calling coroutine is cancelled during
        // these 500ms, the restart is skipped.
        delay(500)
        try {
            // ProcessLifecycleOwner tracks the whole app process, not a single activity.
            val isForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            if (isForeground) {
                viewModel.startBlockingService()
            } else {
                Log.d("ScreenBlockerVM", "App not in foreground, skipping service restart")
            }
        } catch (e: Exception) {
            Log.e("ScreenBlockerVM", "Failed to restart blocking service: ${e.message}", e)
        }
    }
}
