/*
 * Wraps one private SharedPreferences file with typed getters and savers, addressed by the string
 * keys declared in the companion object. Every write goes through apply, which updates the
 * in-memory values at once and persists them to disk asynchronously. Integer lists are stored as
 * JSON strings through Gson and read back using a shared TypeToken type. Serialization or parsing
 * failures are logged through SentryLogcatAdapter and turned into an empty list rather than an
 * exception.
 */
package build.designand.cyvaro.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.sentry.android.core.SentryLogcatAdapter
import java.lang.reflect.Type

// Thin wrapper over the app's SharedPreferences file.
class PreferencesHelper(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    companion object  {
        // Built once on first use and shared by all instances. The anonymous TypeToken subclass
        // keeps the List<Int> element type, which erasure would otherwise hide from Gson.
        private val INT_LIST_TYPE: Type by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            object : TypeToken<List<Int>>() {}.type
        }

        // Every key lives in this one file, so changing this name makes all previously saved
        // values unreachable.
        const val PREFS_NAME = "RisePreferences"

        const val KEY_HOME_GRID_VIEW_ENABLED = "home_grid_view_enabled"

        const val KEY_KM_TO_MILES_ENABLED = "isKmToMilesEnabled"
        const val KEY_LITERS_TO_OUNCES_ENABLED = "isLitersToOuncesEnabled"

        const val KEY_USER_IDENTITY_PERSONALITY = "UserIdentityPersonality"
        const val KEY_USER_NAME = "UserName"
        const val KEY_USER_RESET_REASON = "UserResetReason"

        const val KEY_HAS_LOGGED_FREE_TRIAL_START = "hasLoggedFreeTrialStart"
        const val KEY_HAS_SEEN_LATE_DAY_POPUP = "hasSeenLateDayPopup"

        // Daily Learning Intro
        const val IS_DAILY_LEARNING_INTRO_SHOWN = "isDailyLearningIntroShown"
        const val IS_USER_METADATA_TRACKED = "isUserMetadataTracked"

        // This holds the same string as IS_DAILY_LEARNING_INTRO_SHOWN, so both constants read and
        // write the same stored entry.
        const val KEY_DAILY_LEARNING_INTRO_SHOWN = "isDailyLearningIntroShown"

        const val KEY_PREMIUM_DISCORD_INVITE_SHOWN = "premiumDiscordInviteShown"
        const val KEY_FIRST_TASK_NUDGE_TRIGGERED = "firstTaskNudgeTriggered"
        const val KEY_FIRST_TASK_NUDGE_TRIGGER_TIME = "firstTaskNudgeTriggerTime"
        const val KEY_HAS_SHOWN_WIDGET_ONBOARDING = "hasShownWidgetOnboarding"

        const val KEY_SCHEDULE_MIGRATION_DONE = "journals_migration_completed"
        const val MORNING_RITUAL_DAYS = "morningRitualDaysKey"
        const val KEY_WEEK_NUM_MIGRATION_DONE = "week_num_migration_done"
        const val PROGRAM_PATH = "ProgramPath"
        const val KEY_WELCOME_BACK_SHOWN_TRIAL_ID = "WelcomeBackShownTrialId"
        const val STREAK_RECOVERY_REMINDER_LAST_SHOWN_DATE = "streakRecoveryReminderLastShownDate"

        const val KEY_FIRST_TASK_NUDGE_PATH = "firstTaskNudgePath"
        const val KEY_FIRST_TASK_NUDGE_COPY_VARIANT = "firstTaskNudgeCopyVariant"
        const val KEY_FIRST_TASK_NUDGE_NEXT_TASK_NAME = "firstTaskNudgeNextTaskName"
    }

    /**
     * Missing keys return defaultValue. As with the getters below, reading a key that was stored
     * with a different type makes SharedPreferences throw ClassCastException.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * Reads a list written by saveIntList. A missing key, a JSON null or unparsable text all come
     * back as an empty list.
     */
    fun getIntList(key: String): List<Int> {
        val jsonString = sharedPreferences.getString(key, null)
        if (jsonString == null) {
            return emptyList()
        }

        try {
            // A stored "[1,2,3]" parses to listOf(1, 2, 3). fromJson yields null for the text
            // "null", which the elvis operator replaces with an empty list.
            return gson.fromJson<List<Int>>(jsonString, INT_LIST_TYPE) ?: emptyList()
        } catch (ex: Exception) {
            SentryLogcatAdapter.e("getIntList", "Failed to get list; returning empty list.", ex)
            return emptyList()
        }
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    /**
     * Returns false until markWeekNumMigrationDone has run, and stays true afterwards unless the
     * key is removed.
     */
    fun isWeekNumMigrationDone(): Boolean {
        return this.getBoolean(KEY_WEEK_NUM_MIGRATION_DONE, false)
    }

    fun markWeekNumMigrationDone() {
        this.saveBoolean(KEY_WEEK_NUM_MIGRATION_DONE, true)
    }

    /**
     * Removing a key makes the next read fall back to that getter's default.
     */
    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * Stores the list as a JSON string, for example "[4,7]". If serializing or writing fails, it
     * tries to store "[]" instead so the key still reads back as an empty list, and it logs both
     * failures without rethrowing.
     */
    fun saveIntList(key: String, list: List<Int>) {
        try {
            val jsonString = gson.toJson(list)
            sharedPreferences.edit().putString(key, jsonString).apply()
        } catch (ex: Exception) {
            SentryLogcatAdapter.e("saveIntList", "Failed to save list. Trying to save an empty list as fallback.", ex)
            try {
                val emptyListJsonString = gson.toJson(emptyList<Int>())
                sharedPreferences.edit().putString(key, emptyListJsonString).apply()
            } catch (fallbackEx: Exception) {
                SentryLogcatAdapter.e("saveIntList", "Failed to save even an empty list", fallbackEx)
            }
        }
    }

    fun saveLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    /**
     * A later read with getString returns this value until it is overwritten or removed.
     */
    fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
