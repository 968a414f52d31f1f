/*
 * Decides whether a morning ritual or night recap should be shown for a program day, and records
 * the days that already had one. Morning days are an int list in PreferencesHelper, while night
 * recap days live in a DayRecapPreference loaded and saved through DayRecapPreferenceStorage. The
 * should* checks only read, so a caller must call the matching mark* method after showing one for
 * the once-per-program-day rule to hold. One instance is shared through getInstance, and a stored
 * date string limits the streak recovery reminder to one showing per day.
 */
package app.journal

import android.content.Context
import android.util.Log
import app.dates.toStoredDate
import build.designand.cyvaro.data.DailyTime
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import build.designand.cyvaro.data.PreferencesHelper
import io.sentry.android.core.SentryLogcatAdapter
import java.time.LocalDate
import java.time.LocalDateTime

class RoutinesManager private constructor(
    private val preferencesHelper: PreferencesHelper,
) {
    companion object {
        private const val TAG = "Rise [RoutinesManager]"
        private const val MORNING_RITUAL_DAYS_KEY = "morningRitualDaysKey"
        private const val STREAK_RECOVERY_REMINDER_LAST_SHOWN_DATE_KEY =
            "streakRecoveryReminderLastShownDate"

        @Volatile
        private var instance: RoutinesManager? = null

        fun getInstance(context: Context): RoutinesManager {
            return instance ?: synchronized(this) {
                instance ?: RoutinesManager(PreferencesHelper(context)).also { instance = it }
            }
        }

    }

    /**
     * True only when programDay is not in the stored morning list and the hour is 6 through 20;
     * 20:59 passes, while 21:00 and 05:59 fail. Minutes are logged, never compared.
     */
    fun shouldShowMorningRitual(
        programDay: Int,
        date: LocalDateTime = LocalDateTime.now()
    ): Boolean {
        val hour = date.hour
        val minute = date.minute
        Log.d(TAG, "Checking morning ritual for day $programDay at $hour:$minute")

        // Don't show if already triggered for this program day
        if (hasMorningRitualTriggered(programDay)) {
            Log.d(TAG, "Morning ritual already triggered for day $programDay - returning false")
            return false
        }

        // Don't show during night hours (9 PM to 6 AM)
        if (hour >= 21 || hour < 6) {
            Log.d(
                TAG,
                "Current time ($hour:$minute) is during night hours (21:00-06:00) - returning false"
            )
            return false
        }

        Log.d(TAG, "Conditions met for showing morning ritual - returning true")
        return true
    }

    /**
     * Returns whether date lies inside a window built from the recap time and its AM/PM flag; a
     * day already in dayRecapDays returns false before any window is built.
     */
    fun shouldShowNightRecap(
        programDay: Int,
        date: LocalDateTime = LocalDateTime.now(),
        dayRecapPreference: DayRecapPreference
    ): Boolean {
        try {
            // Fix zero time issue
            var recapTime = dayRecapPreference.recapTime
            // Only a time whose hour and minute are both zero or below counts as unset; 0:30 and
            // 12:00 are kept.
            if (recapTime.hour <= 0 && recapTime.minute <= 0) {
                SentryLogcatAdapter.w(TAG, "Invalid recap time found, defaulting to 3:00 PM")
                recapTime = DailyTime(3, 0, false)
            }
            Log.d(
                TAG,
                "Checking night recap for day $programDay at ${date.hour}:${date.minute} with recap time set to $recapTime"
            )
            // This reads the preference passed in, not storage, so a day marked by
            // markNightRitualTriggered only counts if the caller loaded the preference after that
            // save.
            if (dayRecapPreference.dayRecapDays.contains(programDay)) {
                Log.d(
                    TAG,
                    "Night recap already triggered for program day $programDay - returning false"
                )
                return false
            }
            val recapWindowStart: LocalDateTime
            val recapWindowEnd: LocalDateTime
            // The AM window is anchored to date's own day: with recap at 8:00 AM, 02:00 on the
            // 11th gives [11th 08:00, 12th 06:00] and returns false.
            if (recapTime.isAM) {
                val todayDate = date.toLocalDate()
                val tomorrowDate = todayDate.plusDays(1)

                // 12 AM becomes hour 0. A start before 6 ends the window at 6:00 the same day,
                // otherwise at 6:00 the next day: 1:30 AM on the 10th gives [10th 01:30, 10th
                // 06:00].
                val hour = if (recapTime.hour == 12) 0 else recapTime.hour
                // Window starts at the recap time on the current day
                recapWindowStart = todayDate.atTime(hour, recapTime.minute)
                // routine capture till the next 6 AM
                recapWindowEnd = if (hour < 6) todayDate.atTime(6, 0) else tomorrowDate.atTime(6, 0)
                Log.d(
                    TAG,
                    "(AM) Calculated recap window: $recapWindowStart to $recapWindowEnd"
                )
            } else {
                val currentDate = date.toLocalDate()
                val tomorrowDate = currentDate.plusDays(1)
                // If it's early morning (before 4 AM), we must check against YESTERDAY's window.
                // Otherwise, we check against TODAY's window.
                val isEarlyMorning = date.hour < 4
                val anchorDate = if (isEarlyMorning) currentDate.minusDays(1) else currentDate

                // Calculate the window for today OR yesterday based on the anchor date.
                val recapHour = if (recapTime.hour == 12) 12 else 12 + recapTime.hour
                // 12 PM stays 12 and other PM hours add 12. With recap at 9:30 PM, 02:00 on the
                // 11th anchors to the 10th, giving [10th 21:30, 11th 04:00] and true; 05:00 on the
                // 11th gives [11th 21:30, 12th 04:00] and false.
                recapWindowStart = anchorDate.atTime(recapHour, recapTime.minute)

                if (isEarlyMorning) {
                    // Early morning cycle ends at TODAY's 4 AM.
                    recapWindowEnd = currentDate.atTime(4, 0)
                    Log.d(
                        TAG,
                        "(PM - Early Morning Check) Adjusted window to previous cycle: $recapWindowStart to $recapWindowEnd"
                    )
                } else {
                    // Standard cycle ends at TOMORROW's 4 AM.
                    recapWindowEnd = tomorrowDate.atTime(4, 0)
                    Log.d(
                        TAG,
                        "(PM - Standard Check) Using current cycle window: $recapWindowStart to $recapWindowEnd"
                    )
                }
            }
            // Both bounds are inclusive, so a date equal to the start or end counts as inside.
            val isWithinWindow =
                !date.isBefore(recapWindowStart) && !date.isAfter(recapWindowEnd)
            if (isWithinWindow) {
                Log.d(
                    TAG,
                    "Current time ($date) IS within the night recap window [$recapWindowStart, $recapWindowEnd] - returning true"
                )
            } else {
                Log.d(
                    TAG,
                    "Current time ($date) is outside the night recap window [$recapWindowStart, $recapWindowEnd] - returning false"
                )
            }
            return isWithinWindow

        } catch (e: Exception) {
            // Any exception while building the window is logged and the recap is treated as not
            // due.
            Log.e(TAG, "Exception in shouldShowNightRecap: ${e.message}", e)
            return false
        }
    }

    /**
     * Read-modify-write of the stored list; a day already present causes no write, so a day is
     * stored once however often this is called.
     */
    fun markMorningRitualTriggered(programDay: Int) {
        Log.d(TAG, "Marking morning ritual as triggered for day $programDay")
        val currentList =
            preferencesHelper.getIntList(MORNING_RITUAL_DAYS_KEY).toMutableList()
        if (!currentList.contains(programDay)) {
            currentList.add(programDay)
            preferencesHelper.saveIntList(MORNING_RITUAL_DAYS_KEY, currentList)
            Log.d(TAG, "Successfully marked morning ritual as triggered for day $programDay")
        } else {
            Log.d(TAG, "Morning ritual was already marked as triggered for day $programDay")
        }
    }

    /**
     * Adds the day to dayRecapDays on the loaded preference, then saves it back to its storage.
     */
    fun markNightRitualTriggered(context: Context, programDay: Int) {
        Log.d(TAG, "Marking night ritual as triggered for day $programDay")
        val preference = DayRecapPreferenceStorage(context).load()
        // The loaded preference's list is changed in place, then saved through a second
        // DayRecapPreferenceStorage built from the same context.
        if (!preference.dayRecapDays.contains(programDay)) {
            preference.dayRecapDays.add(programDay)
            DayRecapPreferenceStorage(context).save(preference)
            Log.d(
                TAG, "Successfully marked night ritual as triggered for day $programDay"
            )
        } else {
            Log.d(
                TAG, "Night ritual was already marked as triggered for day $programDay"
            )
        }
    }

    /**
     * A missing key returns null, which never equals today's string, so this is false until
     * markStreakRecoveryReminderShownToday runs that day.
     */
    fun hasStreakRecoveryReminderShownToday(): Boolean {
        val today = LocalDate.now().toStoredDate().toString()
        val lastShownDate =
            preferencesHelper.getString(STREAK_RECOVERY_REMINDER_LAST_SHOWN_DATE_KEY, null)
        return lastShownDate == today
    }

    /**
     * Overwrites the single stored date, so only the latest day is kept; it is built the same way
     * as in the check so the strings can match.
     */
    fun markStreakRecoveryReminderShownToday() {
        val today = LocalDate.now().toStoredDate().toString()
        preferencesHelper.saveString(STREAK_RECOVERY_REMINDER_LAST_SHOWN_DATE_KEY, today)
        Log.d(TAG, "Marked streak recovery reminder as shown for $today")
    }

    fun hasMorningRitualTriggered(programDay: Int): Boolean {
        Log.d(TAG, "Checking if morning ritual triggered for day $programDay")
        val currentList = preferencesHelper.getIntList(MORNING_RITUAL_DAYS_KEY)
        val hasTriggered = programDay in currentList
        Log.d(
            TAG,
            "Morning ritual for day $programDay has${if (!hasTriggered) " not" else ""} been triggered before"
        )
        return hasTriggered
    }

    /**
     * Empties the morning list and the night recap days; the streak recovery date is left as it
     * was.
     */
    fun resetAllRituals(context: Context) {
        Log.d(TAG, "Resetting all rituals")
        preferencesHelper.saveIntList(MORNING_RITUAL_DAYS_KEY, emptyList())


        // Reset night ritual
        val preference = DayRecapPreferenceStorage(context).load()
        preference.dayRecapDays.clear()
        DayRecapPreferenceStorage(context).save(preference)

        Log.d(TAG, "All rituals have been reset")
    }

}
