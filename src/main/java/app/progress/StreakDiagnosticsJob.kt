/*
 * Helper jobs acting on a StreaksManager: a diagnostics run, resets, a freeze award and a cloud
 * refresh. The diagnostics run loads the file, syncs with the cloud, recomputes the streak and
 * grants the bonus freeze, then saves, so the save captures those changes before everything is
 * logged. Reset paths choose a cloud-synced reset when appUserFlow holds a user and a local reset
 * otherwise.
 */
package app.progress

import android.util.Log
import app.analytics5.StatsigManager
import app.billing.AuthenticationManager
import dates.currentDate
import build.designand.cyvaro.data.model.CalendarDay
import java.time.LocalDate

suspend fun runStreakDiagnostics(
    streaksManager: StreaksManager,
    authManager: AuthenticationManager) {

        // Load from file if exists
        streaksManager.loadFromFile()

        // Sync with cloud
        StreaksManager.syncWithCloud(streaksManager, authManager)

        // Captures the streak before recomputing, so a drop from positive to zero can be detected
        // below.
        val previousStreak = streaksManager.streak
        streaksManager.setStreak(streaksManager.calculateStreak())
    // Copies the recomputed value into streakData so the record matches the manager's field.
    streaksManager.streakData.streak = streaksManager.streak
    // A broken streak, for example 5 dropping to 0, restarts the challenge on today's date in both
    // places; a streak already at 0 keeps its start date.
    if (previousStreak > 0 && streaksManager.streak == 0) {
        val now = LocalDate.now()
        val date = CalendarDay.fromLocalDate(now)
            streaksManager.challengeStartDate = date
            streaksManager.streakData.challengeStartDate = date
        }

        streaksManager.checkBadges()

        // Logic to grant initial bonus streak freeze
        StatsigManager.isInitialized()
        // Grants the bonus freeze when hasBonusFreeze is false and sets both freeze flags, so
        // while they stay set a later run only logs the count.
        if (!streaksManager.hasBonusFreeze) {
            val now = LocalDate.now()
            val freezeDate = CalendarDay.fromLocalDate(
                currentDate(
                    now
                )
            )
            streaksManager.initialFreeze = freezeDate
            streaksManager.hasBonusFreeze = true
            streaksManager.streakData.initialStreakFreeze = freezeDate
            streaksManager.streakData.hasEarnedInitialStreakFreeze = true
            val freezeCount = streaksManager.freezeCount
            Log.d(
                "StreaksManager",
                "Granted initial streak freeze on " + freezeDate + ". Count: " + freezeCount
            )
        } else {
            Log.d(
                "StreaksManager",
                "Initial streak freeze already earned. Count: " + streaksManager.freezeCount
            )
        }

        // Saves only after the recompute and freeze grant, so the file reflects both.
        streaksManager.saveToFile()

        // Log diagnostics
        val dataFile = streaksManager.getDataFile()
        Log.d("StreaksManager", "=== Diagnostics ===")
        val sb =
            StringBuilder("File: ")
    // A null data file is logged as N/A, counts as not existing and reports a size of 0.
    if (dataFile != null) {
            sb.append(dataFile.absolutePath)
        } else {
            sb.append("N/A")
        }
        Log.d("StreaksManager", sb.toString())
    val exists = dataFile != null && dataFile.exists()
        Log.d(
            "StreaksManager",
            "Exists: $exists"
        )
    val size = (dataFile?.length() ?: 0L)
        Log.d("StreaksManager", "Size: $size bytes")
        Log.d("StreaksManager", "currentDay: " + streaksManager.currentDay)
        Log.d("StreaksManager", "streak: " + streaksManager.streak)
        Log.d(
            "StreaksManager",
            "finishedCalendarDays: " + streaksManager.finishedCalendarDays.size
        )
        Log.d("StreaksManager", "achievedBadges: " + streaksManager.achievedBadges)
        Log.d(
            "StreaksManager",
            "currentTargetChallenge: " + streaksManager.challengeTarget
        )
        Log.d(
            "StreaksManager",
            "isInitialized: " + streaksManager.streakData.isInitialized
        )
        Log.d("StreaksManager", "initialStreakFreeze: " + streaksManager.initialFreeze)
        Log.d("StreaksManager", "streakFreezeEarnedDates: " + streaksManager.earnedFreezeDates)
        Log.d("StreaksManager", "frozenCalendarDays: " + streaksManager.frozenCalendarDays)
        Log.d("StreaksManager", "hasEarnedInitialStreakFreeze: " + streaksManager.hasBonusFreeze)
    val freezeCount = streaksManager.freezeCount
        Log.d("StreaksManager", "streakFreezeCount: $freezeCount")
        Log.d("StreaksManager", "todayTaskCompletedCount: " + streaksManager.currentTaskCount)
        Log.d("StreaksManager", "highestTaskDoneCountToday: " + streaksManager.highestTaskDoneCountToday)
        Log.d("StreaksManager", "currentStreakLevel: " + streaksManager.getLevelForCurrentTasks())
        Log.d("StreaksManager", "streakLevelsByDay: " + streaksManager.streakLevelsByDay)
        Log.d("StreaksManager", "=== End Diagnostics ===")
}


/**
 * Resets with a cloud sync when a user is signed in; otherwise only local data is reset.
 */
suspend fun resetStreaksForUser(
    streaksManager: StreaksManager,
    authManager: AuthenticationManager) {
    if (authManager.appUserFlow.value != null) {
            streaksManager.resetAndSyncStreaks(authManager)
        } else {
            Log.d("DevPanel", "[DevPanel] Not authenticated. Performing local streak reset.")
            streaksManager.resetStreaks()
        }
}

suspend fun awardFreezeAndLog(
    streaksManager: StreaksManager,
    authManager: AuthenticationManager) {
    // A false result means no freeze was granted; only that case is logged.
    val awarded = streaksManager.awardStreakFreeze(authManager)
        if (!awarded) {
            Log.d("DevPanel", "Could not award freeze (at capacity or not enabled)")
        }
}

/**
 * Runs only the cloud sync; unlike runStreakDiagnostics it does not recompute, grant freezes or
 * save here.
 */
suspend fun refreshStreaksForUser(
    streaksManager: StreaksManager,
    authManager: AuthenticationManager) {
    StreaksManager.syncWithCloud(streaksManager, authManager)
}

/**
 * Same branching as resetStreaksForUser, but logs completion in both cases.
 */
suspend fun resetAllStreakData(
    streaksManager: StreaksManager,
    authManager: AuthenticationManager) {
    if (authManager.appUserFlow.value != null) {
            streaksManager.resetAndSyncStreaks(authManager)
        } else {
            streaksManager.resetStreaks()
        }
        Log.d("DevPanel", "All streak data reset")
}
