/*
 * Persists one DayRecapPreference as a JSON string in a private SharedPreferences file, using Gson
 * in both directions. load falls back to a fresh default when nothing is stored, when parsing
 * throws, or when Gson yields null. save overwrites the whole object under the same key.
 */
package build.designand.cyvaro.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores DayRecapPreference in SharedPreferences as a single JSON blob.
 */
class DayRecapPreferenceStorage(context: Context) {

    private val storageKey = "DayRecapPreference"
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("DayRecapPrefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun load(): DayRecapPreference {
        val jsonString = sharedPreferences.getString(storageKey, null)
        if (jsonString != null) {
            return try {
                val type = object : TypeToken<DayRecapPreference>() {}.type
                val loaded: DayRecapPreference =
                    gson.fromJson<DayRecapPreference>(jsonString, type) ?: DayRecapPreference()
                // Gson may leave recapTime null; apply default
                if (loaded.recapTime == null) {
                    loaded.recapTime = DailyTime(hour = 9, minute = 0, isAM = false)
                }
                loaded
            } catch (e: Exception) {
                // A parse failure is logged and replaced by defaults, but the bad JSON stays
                // stored until the next save.
                Log.e("DayRecapPreferenceStorage", "Failed to load DayRecapPreference: ${e.message}")
                DayRecapPreference()
            }
        }
        // Reached only when nothing is stored under the key.
        return DayRecapPreference()
    }

    fun save(preference: DayRecapPreference) {
        try {
            val jsonString = gson.toJson(preference)
            // apply writes to disk asynchronously but updates the in-memory values at once, so a
            // following load sees the new value.
            sharedPreferences.edit()
                .putString(storageKey, jsonString)
                .apply()
        } catch (e: Exception) {
            Log.e("DayRecapPreferenceStorage", "Failed to save DayRecapPreference: ${e.message}")
        }
    }
}
