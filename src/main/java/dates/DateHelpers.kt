package dates

import app.time.RiseDateConfig
import java.time.LocalDate
import java.time.ZoneId

/**
 * The program date for [date] under the current day boundary (see RiseDateConfig.effectiveDate).
 */
fun currentDate(date: LocalDate): LocalDate =
    RiseDateConfig.effectiveDate(date, RiseDateConfig.dayBoundary, ZoneId.systemDefault())

/**
 * The date [days] days after [date]; a negative count goes back.
 */
fun addDays(days: Int, date: LocalDate): LocalDate = date.plusDays(days.toLong())
