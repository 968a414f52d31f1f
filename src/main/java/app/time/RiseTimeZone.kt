package app.time

import android.content.Context
import java.util.TimeZone

/**
 * The time zone program days are counted in: the device's zone, or, while "Use Custom Time Zone"
 * is on in Rise_TimeZonePrefs, the zone id stored beside that flag.
 */
object RiseTimeZone {
    const val PREFS = "Rise_TimeZonePrefs"
    const val KEY_USE_CUSTOM = "use_custom_time_zone"
    const val KEY_CUSTOM_ID = "custom_time_zone_id"

    @JvmStatic
    fun get(context: Context): TimeZone {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_USE_CUSTOM, false)) {
            val id = prefs.getString(KEY_CUSTOM_ID, null)
            // An unknown id would give GMT, so it falls back to the device's zone instead.
            if (id != null && id in TimeZone.getAvailableIDs()) return TimeZone.getTimeZone(id)
        }
        return TimeZone.getDefault()
    }
}
