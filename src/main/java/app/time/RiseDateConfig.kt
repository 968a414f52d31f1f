package app.time

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The day boundary: the hour at which a new program day begins. Before it, the calendar date still
 * counts as the day before.
 */
object RiseDateConfig {

    @Volatile
    var dayBoundary: Int = 4
        private set

    fun setBoundaryHour(hour: Int) {
        dayBoundary = hour.coerceIn(0, 23)
    }

    /**
     * The program date for [date]: today's calendar date in [zone] is moved back one day while the
     * clock there is still before [boundaryHour]; any other date is returned as it is.
     */
    fun effectiveDate(date: LocalDate, boundaryHour: Int, zone: ZoneId): LocalDate {
        val now = ZonedDateTime.now(zone)
        return if (date == now.toLocalDate() && now.hour < boundaryHour) date.minusDays(1) else date
    }
}
