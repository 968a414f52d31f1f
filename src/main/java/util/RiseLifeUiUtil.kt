package util

import java.time.LocalDate

/**
 * Weekday helpers for the routine schedules. A schedule's weekdays are indices 0..6 with Sunday at 0.
 */
object RiseLifeUiUtil {

    /**
     * Index of the date's weekday with Sunday at 0, Monday at 1 and Saturday at 6.
     */
    fun sundayBasedDayIndex(date: LocalDate): Int = date.dayOfWeek.value % 7

    /**
     * Turns day offsets counted from the routine's first day into weekday indices: each offset is
     * moved on by the first day's index and wraps past Saturday, so with a start on Wednesday (3)
     * the offsets 0 and 4 give Wednesday (3) and Sunday (0). The result is sorted.
     */
    fun rotateWeekSchedule(startDayIndex: Int, days: List<Int>): List<Int> =
        days.map { ((it + startDayIndex) % 7 + 7) % 7 }.sorted()
}
