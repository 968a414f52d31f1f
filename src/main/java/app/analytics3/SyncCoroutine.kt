/*
 * Runs one of two MasteryLevelManager actions chosen by flag. With 0, it runs a throttled sync
 * through the manager's syncCoordinator; with any other value, it calls setDay1Baseline. The sync
 * is skipped when the coordinator is null or when the last sync time is under ten seconds old.
 * That time is stored in the "SyncCoordinator" preferences under the coordinator's key.
 */
package app.analytics3

import android.content.Context
import android.util.Log

class SyncCoroutine(private val flag: Int, private val coordinator: MasteryLevelManager) {

    suspend operator fun invoke() {
        when (flag) {
            0 -> {
                val syncCoordinator = coordinator.syncCoordinator ?: return

                // Check if sync was completed recently
                val prefs = syncCoordinator.context.getSharedPreferences("SyncCoordinator", Context.MODE_PRIVATE)
                // A missing entry reads as 0, so a first run falls far outside the window and
                // syncs.
                val lastSyncTime = prefs.getLong(syncCoordinator.key, 0)
                val currentTime = System.currentTimeMillis()
                val timeSinceLastSync = currentTime - lastSyncTime

                // If synced within the last 10 seconds, skip
                if (timeSinceLastSync < 10000) {
                    // Integer division rounds down: 3_500 ms since the last sync leaves 6_500 ms
                    // and logs "6s remaining".
                    Log.d(syncCoordinator.tag, "Skipping sync - ${(10000 - timeSinceLastSync) / 1000}s remaining")
                    return
                }

                syncCoordinator.performSync()
            }
            1 -> {
                coordinator.setDay1Baseline()
            }
            else -> coordinator.setDay1Baseline()
        }
    }
}
