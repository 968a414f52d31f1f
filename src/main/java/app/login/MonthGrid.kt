package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.utils.getProgramDayForDate
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** How a program day of the month grid stands. */
enum class MonthDayStatus { DONE, PARTLY_DONE, MISSED, TODAY, AHEAD, OUTSIDE }

/**
 * A program day's status in the grid: before [today] it is done when every task of the day is
 * completed (or partly completed), partly done when some are, missed when none is; [today] and the
 * days ahead show as such; a date before the program started (or a day without tasks) is outside.
 */
fun monthDayStatus(programDay: Int?, today: Int, items: List<DayItem>, scheduled: Int): MonthDayStatus {
    if (programDay == null || (items.isEmpty() && scheduled == 0)) return MonthDayStatus.OUTSIDE
    if (programDay == today) return MonthDayStatus.TODAY
    if (programDay > today) return MonthDayStatus.AHEAD
    val done = items.count { it.status == "completed" || it.status == "partial" }
    return when {
        items.isNotEmpty() && done == items.size -> MonthDayStatus.DONE
        done > 0 -> MonthDayStatus.PARTLY_DONE
        else -> MonthDayStatus.MISSED
    }
}

/**
 * The calendar page of the main screen (MainView's page 1; CalendarScreen hands it the shown
 * program day, today's date, the day items and the schedules): the month of [date] in weeks from
 * Monday, each date with its program day's status. A past day shows how many of its tasks were
 * done; today and the days ahead show how many tasks they hold (the day items, or where a day has
 * none yet, the schedules that fall on it).
 */
@Composable
fun MonthGrid(modifier: Modifier, dayIndex: Int, date: LocalDate, days: List<DayItem>, events: List<Schedule>) {
    val programStart = date.minusDays((dayIndex - 1).toLong())
    val first = date.withDayOfMonth(1)
    val leading = first.dayOfWeek.value - 1
    val cells = List(leading) { null } + (1..date.lengthOfMonth()).map { first.withDayOfMonth(it) }
    val byDay = days.filter { it.deletedAt == null }.groupBy { it.day }
    Column(modifier.padding(16.dp).testTag("month-grid")) {
        Text(date.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + date.year, fontSize = 20.sp)
        for (week in cells.chunked(7)) {
            Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (i in 0 until 7) {
                    val cellDate = week.getOrNull(i)
                    Box(Modifier.weight(1f).aspectRatio(1f)) {
                        if (cellDate != null) {
                            val programDay = getProgramDayForDate(cellDate, programStart)
                            val items = programDay?.let { byDay[it] }.orEmpty()
                            val scheduled = programDay?.let { p -> events.count { it.deletedAt == null && p in it.days } } ?: 0
                            MonthDayCell(cellDate, programDay, monthDayStatus(programDay, dayIndex, items, scheduled), items, scheduled)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun MonthDayCell(date: LocalDate, programDay: Int?, status: MonthDayStatus, items: List<DayItem>, scheduled: Int) {
    val shape = RoundedCornerShape(6.dp)
    val fill = when (status) {
        MonthDayStatus.DONE -> Palette.accent
        MonthDayStatus.PARTLY_DONE -> Palette.accent.copy(alpha = 0.4f)
        MonthDayStatus.MISSED -> Color.Gray.copy(alpha = 0.3f)
        else -> Color.Transparent
    }
    val done = items.count { it.status == "completed" || it.status == "partial" }
    val note = when (status) {
        MonthDayStatus.DONE, MonthDayStatus.PARTLY_DONE, MonthDayStatus.MISSED -> "$done/${items.size}"
        MonthDayStatus.TODAY, MonthDayStatus.AHEAD -> (if (items.isNotEmpty()) items.size else scheduled).toString()
        MonthDayStatus.OUTSIDE -> null
    }
    Column(
        Modifier.fillMaxWidth().aspectRatio(1f).background(fill, shape)
            .then(if (status == MonthDayStatus.TODAY) Modifier.border(2.dp, Palette.accent, shape) else Modifier)
            .then(if (programDay != null) Modifier.testTag("month-day-$programDay").semantics { contentDescription = status.name } else Modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(date.dayOfMonth.toString(), fontSize = 13.sp)
        note?.let { Text(it, fontSize = 9.sp) }
    }
}
