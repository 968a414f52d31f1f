/*
 * Holds hard-mode penalty progress keyed by program day in a public mutable map. The map is loaded
 * once from hardmode_progress.json in the app's files directory at construction, and the whole map
 * is written back only when persist is called. Callers edit progressByDay directly and then call
 * persist. A missing or unreadable file leaves the map empty, and decode and write failures are
 * logged, not thrown.
 */
package app.dayprogress

import android.content.Context
import android.util.Log
import app.journal.DayProgress
import java.io.File
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Hard-mode penalty progress per program day, kept in memory and mirrored to
 * hardmode_progress.json by persist.
 */
class DayProgressStore(private val context: Context) {

    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = MapSerializer(Int.serializer(), DayProgress.serializer())

    val progressByDay: MutableMap<Int, DayProgress> = mutableMapOf()

    init {
        val file = getProgressFile()
        if (file.exists()) {
            try {
                progressByDay.putAll(json.decodeFromString(serializer, file.readText()))
            } catch (e: Exception) {
                Log.e("DayProgressStore", "Failed to decode hardmode_progress.json", e)
            }
        }
    }

    fun getProgressFile(): File = File(context.filesDir, "hardmode_progress.json")

    /**
     * Overwrites the file with the current map.
     */
    fun persist() {
        try {
            // toMap gives the encoder a separate copy of the entries.
            getProgressFile().writeText(json.encodeToString(serializer, progressByDay.toMap()))
        } catch (e: Exception) {
            Log.e("DayProgressStore", "Failed to persist hardmode_progress.json", e)
        }
    }
}
