package build.designand.cyvaro.data.model.alarm

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Persists and retrieves [AlarmConfig] using SharedPreferences with JSON serialization.
 */
class AlarmConfigStorage(context: Context) {

    private val storageKey = "AlarmConfig"
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("SmartAlarmPrefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Loads the persisted AlarmConfig, or returns a default configuration
     * if no data has been saved yet or it cannot be read.
     */
    fun load(): AlarmConfig {
        // If the key is missing, defaults are returned without calling Gson.
        val json = sharedPreferences.getString(storageKey, null) ?: return AlarmConfig()
        return try {
            val type = object : TypeToken<AlarmConfig>() {}.type
            // Gson can return null, for example for a stored JSON null, so that case also falls
            // back to defaults.
            gson.fromJson<AlarmConfig>(json, type) ?: AlarmConfig()
        } catch (e: Exception) {
            Log.e("AlarmConfigStorage", "Failed to load AlarmConfig: ${e.message}")
            AlarmConfig()
        }
    }

    /**
     * Persists the provided [config] to SharedPreferences as JSON.
     * The write is applied asynchronously with apply().
     */
    fun save(config: AlarmConfig) {
        try {
            val json = gson.toJson(config)
            // apply() returns before the disk write, so a later write failure never reaches this
            // catch.
            sharedPreferences.edit().putString(storageKey, json).apply()
        } catch (e: Exception) {
            Log.e("AlarmConfigStorage", "Failed to save AlarmConfig: ${e.message}")
        }
    }
}
