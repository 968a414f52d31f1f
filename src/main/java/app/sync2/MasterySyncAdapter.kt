package app.sync2

import android.util.Log
import app.analytics3.MasteryLevelManager
import app.progress.ProgressSource
import app.progress.SyncSnapshot

/**
 * Snapshot source for the mastery state kept by [manager] in mastery_cache.json.
 */
class MasterySyncAdapter(private val manager: MasteryLevelManager) : ProgressSource {

    override fun getTableName(): String = "mastery"

    override fun getSnapshot(): SyncSnapshot<MasterySyncData> {
        val state = manager.toSyncData()
        Log.d("MasterySyncAdapter", "fetchMemoryState() - totalXP: " + state.totalXP + ", timestamp: " + manager.lastUpdated)
        return SyncSnapshot(state, manager.lastUpdated)
    }

    /**
     * The state is set before the timestamp. getSnapshot pairs these same two values.
     */
    override fun applySnapshot(snapshot: SyncSnapshot<*>) {
        val state = snapshot.data as MasterySyncData
        Log.d("MasterySyncAdapter", "applyToMemory() - totalXP: " + state.totalXP + ", timestamp: " + snapshot.lastUpdatedAt)
        manager.applySyncData(state)
        manager.lastUpdated = snapshot.lastUpdatedAt
    }

    override fun getCacheFileName(): String = "mastery_cache.json"
}
