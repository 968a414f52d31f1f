/*
 * Converts between program days, calendar dates, days of the month and two weekday numberings.
 * Program days count from 1 on the start date. One weekday numbering uses ISO values 1 (Monday) to
 * 7 (Sunday), the other a legacy index from 0 (Sunday) to 6 (Saturday). The week mappers all start
 * from getDatesForWeek, then filter and translate those dates.
 */
package build.designand.cyvaro.data.utils

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

fun getLocalDateForProgramDay(programDay: Int, programStartDate: LocalDate): LocalDate? {
    // Day 1 is the start date itself, so day 3 is start plus two days; zero or negative days yield
    // null.
    if (programDay < 1) return null
    return programStartDate.plusDays((programDay - 1).toLong())
}

fun getProgramDayForDate(date: LocalDate, programStartDate: LocalDate): Int? {
    val days = ChronoUnit.DAYS.between(programStartDate, date)
    // Dates before the start give a negative count and null; the start date itself gives day 1.
    if (days < 0) return null
    return (days + 1).toInt()
}

fun getWeekdayIndex(date: LocalDate): Int {
    // Same numbering as the legacy index, with Sunday as 0.
    return when (date.dayOfWeek) {
        DayOfWeek.SUNDAY -> 0
        DayOfWeek.MONDAY -> 1
        DayOfWeek.TUESDAY -> 2
        DayOfWeek.WEDNESDAY -> 3
        DayOfWeek.THURSDAY -> 4
        DayOfWeek.FRIDAY -> 5
        DayOfWeek.SATURDAY -> 6
    }
}

/**
 * ISO numbering: Monday is 1 and Sunday is 7.
 */
fun dayOfWeekToRiseWeekday(dayOfWeek: DayOfWeek): Int = dayOfWeek.value

fun riseWeekdayToLegacyIndex(riseWeekday: Int): Int =
    if (riseWeekday == 7) 0 else riseWeekday

fun legacyIndexToRiseWeekday(legacyIndex: Int): Int =
    if (legacyIndex == 0) 7 else legacyIndex

// Weeks 1-9 span seven program days each; week 10 covers the final three days (64-66).
fun getDatesForWeek(week: Int, programStartDate: LocalDate): List<LocalDate> {
    // Week 3 gives startDay 15 and count 7, so days 15 to 21; week 0 or 11 gives an empty list.
    val (startDay, count) = when (week) {
        in 1..9 -> (week - 1) * 7 + 1 to 7
        10 -> 64 to 3
        else -> return emptyList()
    }

    return (0 until count).mapNotNull { offset ->
        getLocalDateForProgramDay(startDay + offset, programStartDate)
    }
}

fun getProgramDaysFromCalendarDays(
    calendarDaysOfMonth: List<Int>,
    week: Int,
    programStartDate: LocalDate
): List<Int> {
    // Matching uses only the day-of-month number; within one week of at most seven consecutive
    // dates no number repeats, so each match is a single date.
    return getDatesForWeek(week, programStartDate)
        .filter { date -> getCalendarDayOfMonth(date) in calendarDaysOfMonth }
        .mapNotNull { date -> getProgramDayForDate(date, programStartDate) }
        .distinct()
}

fun getCalendarDaysFromProgramDays(
    programDays: List<Int>,
    week: Int,
    programStartDate: LocalDate
): List<Int> {
    // Inverse of getProgramDaysFromCalendarDays, returning day-of-month numbers in week order.
    return getDatesForWeek(week, programStartDate)
        .filter { date ->
            val programDay = getProgramDayForDate(date, programStartDate) ?: return@filter false
            programDay in programDays
        }
        .map { date -> getCalendarDayOfMonth(date) }
        .distinct()
}

fun getWeekdayIndicesFromCalendarDays(
    calendarDaysOfMonth: List<Int>,
    week: Int,
    programStartDate: LocalDate
): List<Int> {
    return getDatesForWeek(week, programStartDate)
        .filter { date -> getCalendarDayOfMonth(date) in calendarDaysOfMonth }
        .map { date -> dayOfWeekToRiseWeekday(date.dayOfWeek) }
        .distinct()
}

fun mapScheduleIndicesToProgramDays(
    scheduleIndices: List<Int>,
    programDaysInWeek: List<Int>,
    programStartDate: LocalDate
): List<Int> {
    return programDaysInWeek.filter { day ->
        val date = getLocalDateForProgramDay(day, programStartDate) ?: return@filter false
        // scheduleIndices are compared with ISO numbers, so legacy indices need
        // legacyIndexToRiseWeekday first, or Sunday as 0 never matches; the order of
        // programDaysInWeek is kept.
        dayOfWeekToRiseWeekday(date.dayOfWeek) in scheduleIndices
    }.distinct()
}

fun getCalendarDayOfMonth(date: LocalDate): Int = date.dayOfMonth

fun getCalendarMonth(date: LocalDate): Month = date.month

fun getCalendarYear(date: LocalDate): Int = date.year

fun formatMonth(date: LocalDate): String =
    date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())

fun formatMonthYear(date: LocalDate): String {
    // Pattern gives the full month name and four-digit year in the default locale.
    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
    return date.format(formatter)
}
