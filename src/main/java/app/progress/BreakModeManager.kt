/*
 * Keeps a pause state for the program as three state flows. They are restored from a JSON file in
 * the app files directory at construction and written back after each pause or resume.
 * pauseProgram records the current time and program day, turns break mode on and cancels known
 * notifications; day 0 is refused. resumeProgram turns the break into logical calendar days and
 * adds the uncovered ones to the streak manager's freeze-covered days. It then recalculates, saves
 * and syncs the streak, returns the program to the paused day and clears the state.
 */
package app.progress

import android.content.Context
import android.util.Log
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.model.CalendarDay
import app.time.RiseDateConfig
import app.time.RiseTimeZone
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import io.sentry.android.core.SentryLogcatAdapter

class BreakModeManager(
    private val context: Context,
    private val programDayManager: ProgramDayManager,
    private val streaksManager: StreaksManager,
    private val authenticationManager: AuthenticationManager
) {
    companion object {
        private const val TAG = "BreakModeManager"
        /**
         * File name resolved against context.filesDir by both persistState and restore.
         */
        private const val STATE_FILE = "break_mode_state.json"
    }

    // JSON serializer instance
    private val json = Json {
        prettyPrint = true
        // Lets restore decode a file that carries fields BreakModeState does not declare, instead
        // of throwing and falling back to defaults.
        ignoreUnknownKeys = true
    }

    // -------------------------------------------------------------------------
    // Observable state
    // -------------------------------------------------------------------------

    private val isBreakModeEnabledState = MutableStateFlow(false)
    /**
     * True from a successful pauseProgram until a completed resumeProgram, including across
     * restarts through the state file.
     */
    val isBreakModeEnabled = isBreakModeEnabledState.asStateFlow()

    /**
     * Epoch milliseconds of the pause, stored in the file as pausedAtDate; null while not paused.
     */
    private val breakStartedAtState = MutableStateFlow<Long?>(null)
    val breakStartedAt = breakStartedAtState.asStateFlow()

    /**
     * Program day captured at pause; resumeProgram sets the program back to it.
     */
    private val pausedAtProgramDayState = MutableStateFlow<Int?>(null)
    val pausedAtProgramDay = pausedAtProgramDayState.asStateFlow()

    init {
        // Runs during construction so the flows hold saved state before any caller reads them; a
        // missing or undecodable file leaves false, null, null.
        restore()
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    fun pauseProgram(day: Int) {
        // Day 0 is the preparation phase and cannot be paused.
        if (day == 0 || programDayManager.isDay0Active()) {
            Log.d(TAG, "pauseProgram() blocked — Day 0 is active, cannot pause during preparation phase")
            return
        }
        val now = System.currentTimeMillis()
        Log.d(TAG, "pauseProgram() called with day $day - setting isBreakModeEnabled to TRUE")

        // The timestamp and day are set before the flag, so a reader that sees break mode on finds
        // both already filled; persistState runs after all three so the file matches.
        breakStartedAtState.value = now
        pausedAtProgramDayState.value = day
        isBreakModeEnabledState.value = true
        Log.d(TAG, "pauseProgram() - isBreakModeEnabled.value is now: ${isBreakModeEnabledState.value}")
        persistState()

        // Cancel every scheduled notification while the program is paused.
        LocalNotificationScheduler.cancelAllKnownNotificationRequests(context)

        Log.d(TAG, "Program paused at day $day (epoch $now)")
    }

    suspend fun resumeProgram() {
        // Resume acts only while break mode is on, so a second call is a no-op.
        if (!isBreakModeEnabledState.value) {
            Log.d(TAG, "resumeProgram called but not in break mode – no-op.")
            return
        }

        // With the flag on but no stored day, this returns without clearing break mode or
        // rewriting the file.
        val pausedDay = pausedAtProgramDayState.value ?: run {
            Log.d(TAG, "resumeProgram called but pausedAtProgramDay is null – no-op.")
            return
        }

        val pausedAtMs = breakStartedAtState.value
        // A missing timestamp skips streak bridging, but the program is still resumed and the
        // state cleared.
        if (pausedAtMs != null) {
            val zoneId = ZoneId.of(RiseTimeZone.get(context).id)
            // Hours before dayStartHour still belong to the previous day.
            val pausedAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(pausedAtMs), zoneId)
            // Maps the pause instant to a logical day: if the boundary were 4, a pause at 02:30 on
            // the 10th would count as the 9th.
            val pauseStart = if (pausedAt.hour >= RiseDateConfig.dayBoundary) {
                pausedAt.toLocalDate()
            } else {
                pausedAt.toLocalDate().minusDays(1)
            }
            val now = LocalDateTime.now(zoneId)
            val pauseEnd = if (now.hour >= RiseDateConfig.dayBoundary) {
                now.toLocalDate()
            } else {
                now.toLocalDate().minusDays(1)
            }

            // Record every day of the break as a paused day of the streak.
            if (!pauseStart.isBefore(pauseEnd)) {
                Log.d(
                    "StreaksManager",
                    "(recordPause) pause window empty (start=$pauseStart >= end=$pauseEnd) — nothing to bridge"
                )
            } else {
                // Days already finished or already freeze-covered are skipped, so no date is added
                // twice.
                val finishedDates = streaksManager.finishedCalendarDays.map { it.toLocalDate() }.toSet()
                val pausedDates = streaksManager.freezeCoveredDays.map { it.toLocalDate() }.toMutableSet()
                val updatedPausedDays = streaksManager.freezeCoveredDays.toMutableList()
                // Upper bound on the number of days walked.
                var remaining = 400
                var added = 0
                var date = pauseStart
                while (date.isBefore(pauseEnd) && remaining > 0) {
                    remaining--
                    if (!finishedDates.contains(date) && !pausedDates.contains(date)) {
                        updatedPausedDays.add(CalendarDay.fromLocalDate(date))
                        pausedDates.add(date)
                        added++
                    }
                    date = date.plusDays(1)
                }
                // When nothing new was added, the streak is neither recalculated nor saved.
                if (added == 0) {
                    Log.d("StreaksManager", "(recordPause) no new paused days to record")
                } else {
                    val pausedDays = updatedPausedDays.toList()
                    // Both the manager's list and streakData receive the new days before
                    // calculateStreak runs. The result is then copied into streakData so the saved
                    // file carries the new streak.
                    streaksManager.freezeCoveredDays = pausedDays
                    val streakData = streaksManager.streakData
                    streakData.pausedCalendarDays = pausedDays
                    streaksManager.setStreak(streaksManager.calculateStreak())
                    streakData.streak = streaksManager.streak
                    val streak = streaksManager.streak
                    Log.d(
                        "StreaksManager",
                        "(recordPause) Bridged $added paused day(s) [$pauseStart ..< $pauseEnd]. streak=$streak"
                    )
                    // Saved locally first, then pushed to the cloud with the current
                    // authentication.
                    streaksManager.saveToFile()
                    streaksManager.syncToCloud(authenticationManager)
                }
            }
        }

        // The program day returns to the paused one however long the break lasted.
        programDayManager.setCurrentDay(pausedDay, false)
        Log.d(TAG, "Program resumed at day $pausedDay")

        // Cleared only after the streak work, so the file keeps break mode on until resume has run
        // this far.
        breakStartedAtState.value = null
        pausedAtProgramDayState.value = null
        isBreakModeEnabledState.value = false

        persistState()
    }

    // -------------------------------------------------------------------------
    // Persistence
    // -------------------------------------------------------------------------

    private fun persistState() {
        val state = BreakModeState(
            isBreakModeEnabled = isBreakModeEnabledState.value,
            pausedAtDate = breakStartedAtState.value,
            pausedAtProgramDay = pausedAtProgramDayState.value,
        )
        // Encoding or write failures are reported through the Sentry logcat adapter and swallowed;
        // the in-memory flows keep their new values.
        try {
            val jsonString = json.encodeToString(state)
            File(context.filesDir, STATE_FILE).writeText(jsonString)
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Failed to persist $STATE_FILE", e)
        }
    }

    private fun restore() {
        try {
            val file = File(context.filesDir, STATE_FILE)
            if (file.exists()) {
                val jsonString = file.readText()
                Log.d(TAG, "restore() - loading from file: $jsonString")
                // A decode exception jumps to the catch, before any flow is assigned, so no
                // partial restore occurs.
                val state = json.decodeFromString<BreakModeState>(jsonString)
                isBreakModeEnabledState.value = state.isBreakModeEnabled
                breakStartedAtState.value = state.pausedAtDate
                pausedAtProgramDayState.value = state.pausedAtProgramDay
                Log.d(TAG, "restore() - isBreakModeEnabled restored to: ${state.isBreakModeEnabled}")
            } else {
                Log.d(TAG, "restore() - no state file exists, using defaults (isBreakModeEnabled=false)")
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Failed to decode $STATE_FILE", e)
        }
    }

}
