package app.progress

import build.designand.cyvaro.data.model.CalendarDay
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding an empty object gives day 1, streak 0, uninitialized.
 * StreaksManager keeps one instance in step with its own state, so the fields it writes are vars.
 */
@Serializable
data class StreaksData(
    val finishedDays: List<Int> = emptyList(),
    var finishedCalendarDays: List<CalendarDay> = emptyList(),
    val currentDay: Int = 1,
    var streak: Int = 0,
    var achievedBadges: Map<String, String> = emptyMap(),
    var isInitialized: Boolean = false,
    var challengeStartDate: CalendarDay? = null,
    var currentTargetChallenge: Int? = null,
    var initialStreakFreeze: CalendarDay? = null,
    var streakFreezeEarnedDates: Set<CalendarDay> = emptySet(),
    var hasEarnedInitialStreakFreeze: Boolean = false,
    var frozenCalendarDays: List<CalendarDay> = emptyList(),
    var pausedCalendarDays: List<CalendarDay> = emptyList(),
    var streakLevelsByDay: Map<String, String> = emptyMap(),
    var highestTaskDoneCountToday: Int = 0
)
