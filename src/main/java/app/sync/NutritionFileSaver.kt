package app.sync

import android.content.Context
import android.util.Log
import app.progress.ProgressSource
import app.progress.SyncSnapshot
import app.progress.TimelineHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import java.io.File

/**
 * Keeps the snapshot of [coordinator] in its cache file under the app's files directory. [T] is
 * the snapshot type that [snapshotSerializer] writes.
 */
class NutritionFileSaver<T>(
    val coordinator: ProgressSource,
    val context: Context,
    private val snapshotSerializer: KSerializer<T>,
) {
    val tag: String = "SyncCoordinator [${coordinator.tableName}]"

    /** Key of the last sync time in the "SyncCoordinator" preferences. */
    val key: String = "lastSync_${coordinator.tableName}"

    private val cacheFile: File
        get() = File(context.filesDir, coordinator.cacheFileName)

    /** The cached snapshot, or null when there is no cache file or it can't be decoded. */
    fun loadFromFile(): SyncSnapshot<*>? {
        val file = cacheFile
        if (!file.exists()) return null
        return try {
            TimelineHolder.json.decodeFromString(snapshotSerializer, file.readText(Charsets.UTF_8)) as SyncSnapshot<*>
        } catch (e: Exception) {
            Log.w("SyncCoordinatorFileHelper", "Failed to load ${file.name}: ${e.message}")
            null
        }
    }

    /**
     * Writes [snapshot] to a temporary file first and renames it over the cache, so an interrupted
     * write leaves the previous cache intact.
     */
    @Suppress("UNCHECKED_CAST")
    fun saveToFile(snapshot: SyncSnapshot<*>) {
        val file = cacheFile
        try {
            val text = TimelineHolder.json.encodeToString(snapshotSerializer, snapshot as T)
            val tmp = File(file.parent, "${file.name}.tmp")
            tmp.writeText(text, Charsets.UTF_8)
            if (!tmp.renameTo(file)) {
                tmp.delete()
                file.writeText(text, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            Log.e(tag, "Failed to save ${file.name}: ${e.message}")
        }
    }

    fun save(snapshot: T) {
        saveToFile(snapshot as SyncSnapshot<*>)
    }

    /**
     * Reconciles the in-memory state with the cache file: the snapshot with the later
     * lastUpdatedAt wins. A newer cache is applied to the coordinator; otherwise the current state
     * is written to the file.
     */
    suspend fun sync() {
        withContext(Dispatchers.IO) {
            val current = coordinator.snapshot
            val cached = loadFromFile()
            if (cached != null && cached.lastUpdatedAt > current.lastUpdatedAt) {
                coordinator.applySnapshot(cached)
                Log.d(tag, "Applied cached snapshot from ${cached.lastUpdatedAt}")
            } else {
                saveToFile(current)
                Log.d(tag, "Saved snapshot from ${current.lastUpdatedAt}")
            }
        }
    }

    /** Runs [sync] and records its time under [key], which throttled callers read. */
    suspend fun performSync() {
        sync()
        context.getSharedPreferences("SyncCoordinator", Context.MODE_PRIVATE).edit()
            .putLong(key, System.currentTimeMillis()).apply()
    }
}
