/*
 * Connects CalorieTrackerManager to the ProgressSource sync interface as the "nutrition" table.
 * getSnapshot copies the tracker's syncState value and lastUpdated into a SyncSnapshot, and
 * applySnapshot writes both back over local state. Cache file names are keyed by userId.
 */
package app.sync2

import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import app.progress.CalorieTrackerManager
import app.progress.ProgressSource
import app.progress.SyncSnapshot
import io.github.jan.supabase.SupabaseClient
import kotlinx.serialization.json.Json
import java.time.Instant

public class NutritionSyncAdapter(
    private val tracker: CalorieTrackerManager,
    @Suppress("UnusedPrivateProperty") private val supabaseClient: SupabaseClient,
    private val userId: String,
) : ProgressSource {

    private val json = Json { ignoreUnknownKeys = true }

    override fun getTableName(): String = "nutrition"

    /**
     * An empty lastUpdated falls back to the current instant in ISO-8601 form, so every snapshot
     * carries a timestamp.
     */
    override fun getSnapshot(): SyncSnapshot<NutritionSyncData> =
        SyncSnapshot(
            data = tracker.syncState.value,
            lastUpdatedAt = tracker.lastUpdated.ifEmpty { Instant.now().toString() },
        )

    /**
     * Overwrites local state with [snapshot].
     */
    override fun applySnapshot(snapshot: SyncSnapshot<*>) {
        // The snapshot is star-projected, so its data is cast, and any other type makes this cast
        // throw.
        @Suppress("UNCHECKED_CAST")
        tracker.syncState.value = snapshot.data as NutritionSyncData
        tracker.lastUpdated = snapshot.lastUpdatedAt
    }

    // Cache file name per user.
    override fun getCacheFileName(): String = "nutrition_cache_$userId.json"
}
