package build.designand.cyvaro.data.utils

import android.util.Log

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User

import kotlinx.datetime.toLocalDateTime
import dateutils.toNullableInstant

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

import timeutils.startOfDay

import kotlin.math.min

/**
 * Returns the 1-based program day, clamped to 1..programDuration. The start date comes from date,
 * then startDate, freeTrialStartDate and joinDate; with none of them it is day 1.
 */
fun getCurrentDay(
    user: User? = null,
    date: Instant? = null,
    nowInstant: Instant? = Clock.System.now(),
    debug: Boolean = false,
    programDuration: Int = 66
) : Int {
    val startDateInstant =
        date ?: user?.startDate.toNullableInstant()
            ?: user?.freeTrialStartDate.toNullableInstant()
            ?: user?.joinDate.toNullableInstant()
        ?: return 1

    val timeZone = TimeZone.currentSystemDefault()

    // Use custom or current Instant
    val currentInstant = nowInstant ?: Clock.System.now()

    // Tread day change at 4am instead of 12am
    val nowAtFourAM = currentInstant.toLocalDateTime(timeZone).startOfDay(4)
    val startDateAtFourAM = startDateInstant.toLocalDateTime(timeZone).startOfDay(4)

    // Calculate day difference
    val startDate = startDateAtFourAM.date
    val today = nowAtFourAM.date
    // Counts calendar days between the two 4am-shifted dates. Start Monday and today Wednesday
    // gives 2, so day 3. A start in the future gives a negative value, which the return clamps to
    // 1.
    val dayDifference = startDate.daysUntil(today)

    if (debug) {
        Log.d("Rise [getCurrentDay]", "startDateInstant: $startDateInstant")
        Log.d("Rise [getCurrentDay]", "currentInstant: $currentInstant")
        Log.d("Rise [getCurrentDay]", "timeZone: $timeZone")
        Log.d("Rise [getCurrentDay]", "nowAtFourAM: $nowAtFourAM")
        Log.d("Rise [getCurrentDay]", "startAtFourAM: $startDateAtFourAM")
        Log.d("Rise [getCurrentDay]", "dayDifference: $dayDifference")
    }

    // Return day count
    return maxOf(1, min(dayDifference + 1, programDuration))
}

/**
 * Day 1-7 is week 1, day 8 is week 2, and day 66 is week 10. The current clock is always used here
 * because nowInstant is not passed on.
 */
fun getCurrentWeekNum(
    user: User? = null,
    date: Instant? = null,
    programDuration: Int = 66
): Int = ((getCurrentDay(user, date, programDuration = programDuration) - 1) / 7) + 1


/**
 * Returns all schedules that are relevant for the current week,
 * based on the dayItems for this user.
 */
fun getCurrentWeekSchedules(
    currentWeek: Int,
    allDayItems: List<DayItem>,
    allSchedules: List<Schedule>
): List<Schedule> {
    // 1. Get all dayItems for current week
    val weekDayItems = allDayItems.filter {
        // Days are 1-based, so week 2 keeps days 8 through 14.
        it.day > (currentWeek - 1) * 7 && it.day <= currentWeek * 7
    }
    // 2. Get all unique scheduleIds for the current week
    val scheduleIdsThisWeek = weekDayItems.map { it.scheduleId }.toSet()
    // 3. Return all schedules that match these ids
    return allSchedules.filter { it.id in scheduleIdsThisWeek }
}

/**
 * Returns the list of schedules relevant for this week,
 * based on which day they appear on, and sorted alphabetically by title.
 */
fun getCurrentWeekSchedules(
    allSchedules: List<Schedule>,
    week: Int,
): List<Schedule> {
    val startDay = (week - 1) * 7 + 1
    val endDay = week * 7 + 1 // exclusive
    return allSchedules
        .filter { schedule ->
            val firstDay = schedule.days.firstOrNull()
            // Only a schedule's first day decides its week, so a schedule that spans weeks is
            // listed only in the week it starts. Schedules with no days are dropped.
            firstDay != null && firstDay in startDay until endDay
        }
        .sortedWith(
            compareBy(String.CASE_INSENSITIVE_ORDER) { it.title }
        )
}
