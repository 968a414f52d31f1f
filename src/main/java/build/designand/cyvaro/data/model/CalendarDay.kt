/*
 * Stores a date as plain year, month and day integers that kotlinx can serialize. It sorts
 * chronologically and converts to and from java.time LocalDate.
 */
package build.designand.cyvaro.data.model

import kotlinx.serialization.Serializable

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Value object for a single calendar day (year/month/day).
 */
@Serializable
data class CalendarDay(val year: Int, val month: Int, val day: Int) : Comparable<CalendarDay> {

  /**
   * Compares year first, then month, then day, so any later year wins whatever its month.
   */
  override fun compareTo(other: CalendarDay): Int = when {
    year != other.year -> year.compareTo(other.year)
    month != other.month -> month.compareTo(other.month)
    else -> day.compareTo(other.day)
  }

  /**
   * The constructor does no validation, so a day such as month 13 throws only here, from
   * LocalDate.of.
   */
  fun toLocalDate(): LocalDate = LocalDate.of(year, month, day)

  companion object {
    fun fromLocalDate(date: LocalDate): CalendarDay =
      CalendarDay(date.year, date.monthValue, date.dayOfMonth)

    // Goes through the device's default zone, so one instant can yield different days on
    // differently zoned devices.
    fun from(date: Date): CalendarDay = fromLocalDate(
      date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    )
  }
}
