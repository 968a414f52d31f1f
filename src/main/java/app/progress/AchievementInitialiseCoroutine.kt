/*
 * Loads task records and then achievement records for the key on the IO dispatcher. It then saves
 * the manager's cache on the caller's context and logs completion.
 */
package app.progress

import android.util.Log
import hf.AchievementManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AchievementInitialiseCoroutine(
    private val manager: AchievementManager,
    private val key: String
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            manager.retrieveTaskRecords(key)
            manager.retrieveAchievementRecords(key)
        }
        manager.saveCache()
        Log.d("AchievementManager", "(initialise) finished")
    }
}
