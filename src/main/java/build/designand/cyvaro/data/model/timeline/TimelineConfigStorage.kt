/*
 * Keeps one TimelineConfig as a JSON string under a single key in a private preferences file. load
 * decodes it or falls back to an empty config; save encodes it and writes it with apply, which
 * commits asynchronously.
 */
package build.designand.cyvaro.data.model.timeline

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson-based persistence for [TimelineConfig] backed by SharedPreferences.
 */
class TimelineConfigStorage(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("TimelinePrefs", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val storageKey = "TimelineConfig"

    fun load(): TimelineConfig {
        // With no stored value yet, the result is a default config with empty maps.
        val json = sharedPreferences.getString(storageKey, null) ?: return TimelineConfig()
        return try {
            gson.fromJson<TimelineConfig>(json, object : TypeToken<TimelineConfig>() {}.type) ?: TimelineConfig()
        } catch (e: Exception) {
            // Malformed JSON is logged and replaced by an empty config, so the stored overrides
            // are ignored for this load.
            Log.e("TimelineConfigStorage", "Failed to load TimelineConfig: ${e.message}")
            TimelineConfig()
        }
    }

    fun save(config: TimelineConfig) {
        try {
            val json = gson.toJson(config)
            sharedPreferences.edit().putString(storageKey, json).apply()
        } catch (e: Exception) {
            Log.e("TimelineConfigStorage", "Failed to save TimelineConfig: ${e.message}")
        }
    }
}
