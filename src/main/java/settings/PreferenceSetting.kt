package settings

import android.content.Context
import build.designand.cyvaro.data.PreferencesHelper

/**
 * One on/off notification setting kept in PreferencesHelper under [key]. Of the three the app
 * keeps (notificationStayOnTrackEnabled, notificationDailyRitualEnabled,
 * notificationWeeklyRecapEnabled), the hour reminder is the "Stay on track" one.
 */
class PreferenceSetting(private val prefs: PreferencesHelper, val key: String) {
    companion object {
        /** The "Stay on track" reminder that the notification permission screen switches on. */
        @JvmStatic
        fun hourReminder(context: Context): PreferenceSetting =
            PreferenceSetting(PreferencesHelper(context), "notificationStayOnTrackEnabled")

        /** Turns [setting] on. */
        @JvmStatic
        fun enable(setting: PreferenceSetting) {
            setting.prefs.saveBoolean(setting.key, true)
        }
    }
}
