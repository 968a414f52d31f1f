package timeutils

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.minus
import kotlinx.datetime.DateTimeUnit

/**
 * The start of the day this moment belongs to when days change at [hour] o'clock: that hour on the
 * same date, or on the date before when the moment is earlier in the night.
 */
fun LocalDateTime.startOfDay(hour: Int): LocalDateTime {
    val day: LocalDate = if (time.hour < hour) date.minus(1, DateTimeUnit.DAY) else date
    return LocalDateTime(day, LocalTime(hour, 0))
}
