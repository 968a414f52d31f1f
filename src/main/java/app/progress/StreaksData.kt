package app.progress

import build.designand.cyvaro.data.model.CalendarDay
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding an empty object gives day 1, streak 0, uninitialized.
 * finishedCalendarDays is the only var.
 */
@Serializable
data class StreaksData(
    val finishedDays: List<Int> = emptyList(),
    var finishedCalendarDays: List<CalendarDay> = emptyList(),
    val currentDay: Int = 1,
    val streak: Int = 0,
    val achievedBadges: Map<String, String> = emptyMap(),
    val isInitialized: Boolean = false,
    val challengeStartDate: CalendarDay? = null,
    val currentTargetChallenge: Int? = null,
    val initialStreakFreeze: CalendarDay? = null,
    val streakFreezeEarnedDates: Set<CalendarDay> = emptySet(),
    val hasEarnedInitialStreakFreeze: Boolean = false,
    val frozenCalendarDays: List<CalendarDay> = emptyList(),
    val pausedCalendarDays: List<CalendarDay> = emptyList(),
    val streakLevelsByDay: Map<String, String> = emptyMap(),
    val highestTaskDoneCountToday: Int = 0
)
