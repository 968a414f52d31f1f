/*
 * Serializable snapshot of local challenge progress: current day, streak, task counts, finished,
 * frozen and paused calendar days, badges and streak freeze data.
 */
package app.progress

import build.designand.cyvaro.data.model.CalendarDay
import kotlinx.serialization.Serializable

/**
 * Every field after currentTargetChallenge has a default, so JSON lacking them still decodes.
 */
@Serializable
data class LocalPersistenceData(
    val currentDay: Int,
    val streak: Int,
    val taskCompleted: Int,
    val finishedCalendarDays: List<CalendarDay>,
    val achievedBadges: Map<String, String>,
    val isInitialized: Boolean,
    val challengeStartDate: CalendarDay?,
    val currentTargetChallenge: Int?,
    val initialStreakFreeze: CalendarDay? = null,
    val streakFreezeEarnedDates: Set<CalendarDay> = emptySet(),
    val hasEarnedInitialStreakFreeze: Boolean = false,
    val frozenCalendarDays: List<CalendarDay> = emptyList(),
    val pausedCalendarDays: List<CalendarDay> = emptyList(),
    val streakLevelsByDay: Map<String, String> = emptyMap(),
    val highestTaskDoneCountToday: Int = 0
)
