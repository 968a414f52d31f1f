package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.colors.ChipBackground
import app.fonts.appFontFamily
import app.schedule.ScheduleWeekCard
import app.theme.ThemedSemanticColors
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.schedule.ScheduleProgressionChange
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@JvmField
var backgroundThread: Thread? = null

/**
 * Groups the weeks in which the schedule changes by month and shows,
 * for each such week, a card with the new (and, if any, the old) schedule.
 */
@Composable
fun ScheduleProgressionCalendar(
    progression: ArrayList<ScheduleProgressionChange>,
    startDate: LocalDate,
    taskKey: String,
    currentSchedules: List<String>,
    habitTask: HabitTask,
    modifier: Modifier = Modifier,
) {
    // Builds (month label, sorted week numbers) pairs. Each week is filed under the month its
    // first day falls in, not the month of the change day. Example: startDate 2024-01-01 and last
    // days 7, 8 and 30 give weeks 1, 2 and 5. Week 5 starts on Jan 29, so the result is ("January
    // 2024", [1, 2, 5]).
    val segments = remember(progression, startDate) {
        // Month names follow the default locale. The labels are only group keys; order comes from
        // dates further down.
        val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        progression.map { change ->
            // 1-based week of the change; week 1 when it has no days
            val day = change.newDays.lastOrNull()
            // Integer division maps days 1–7 to week 1 and 8–14 to week 2. Day 0 also lands in
            // week 1 because Kotlin division truncates toward zero.
            if (day != null) ((day - 1) / 7) + 1 else 1
        }.distinct().sorted().map { week ->
            Pair(week, startDate.plusDays(((week - 1) * 7).toLong()))
        }.groupBy(
            { it.second.format(monthFormatter) },
            { it.first }
        ).entries.sortedBy { entry ->
            startDate.plusDays(((entry.value.first() - 1) * 7).toLong())
        }.map { entry ->
            Pair(entry.key, entry.value.sorted())
        }
    }

    Column(
        modifier = modifier
    ) {
        segments.forEach { dayCardWrapper ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The outer padding comes before clip and background, so the chip is inset 20dp
                // from the edges. The inner 8dp/4dp padding then sits inside the coloured area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .clip(RoundedCornerShape(25))
                        .background(ChipBackground)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative; the month text next to it carries the meaning.
                    Icon(
                        painter = painterResource(R.drawable.calendar_black),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.Black,
                    )
                    Text(
                        text = dayCardWrapper.first,
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontFamily = appFontFamily(500, 2, false),
                    )
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Cards are laid out two per row. Each one gets weight 1 so both halves
                        // have equal width.
                        dayCardWrapper.second.chunked(2).forEach { weekPairs ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                // This must match the week formula used when building segments, or
                                // weeks would find no change. If several changes share a week,
                                // only the first is shown.
                                weekPairs.forEach { week ->
                                    val schedule = progression.find { candidate ->
                                        val day = candidate.newDays.lastOrNull()
                                        (if (day != null) ((day - 1) / 7) + 1 else 1) == week
                                    }
                                    if (schedule != null) {
                                        // When oldSchedules is empty, oldSchedule is null, so the
                                        // card shows the new schedule only.
                                        ScheduleWeekCard(
                                            Schedule(
                                                habitId = taskKey,
                                                habitName = "",
                                                title = generateTaskTitle(taskKey, schedule.newQuantity, habitTask),
                                                description = "",
                                                schedules = schedule.newSchedules,
                                                days = schedule.newDays,
                                                quantity = schedule.newQuantity
                                            ),
                                            week,
                                            false,
                                            true,
                                            oldSchedule = schedule.oldSchedules.takeIf { it.isNotEmpty() }?.let { _ ->
                                                Schedule(
                                                    habitId = taskKey,
                                                    habitName = "",
                                                    title = generateTaskTitle(taskKey, schedule.oldQuantity, habitTask),
                                                    description = "",
                                                    schedules = schedule.oldSchedules,
                                                    days = schedule.oldDays,
                                                    quantity = schedule.oldQuantity
                                                )
                                            },
                                            taskTitle = taskKey,
                                            habitTask = habitTask,
                                            modifier = Modifier.weight(1f)
                                        )
                                    } else {
                                        // An unmatched week still takes a half-width slot, so the
                                        // other card keeps its size.
                                        Spacer(
                                            modifier = Modifier.weight(1f)
                                        )
                                    }
                                }
                                // A lone card in the last row would otherwise stretch to full
                                // width.
                                if (weekPairs.size == 1) {
                                    Spacer(
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                            }
                        }
                    }
                }

                // The Spacer has no content, so the bottom padding gives it an 8dp height. That
                // adds to the 12dp column spacing between month groups.
                Spacer(
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }
        }
    }
}
@Composable
internal fun SectionHeader(
    title: String,
    subtitle: String,
    titleColor: Color,
    modifier: Modifier = Modifier
) {
    val colors = ThemedSemanticColors.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title.uppercase(),
            color = titleColor.copy(alpha = 0.9f),
            fontSize = 8.5.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.18.em,
        )
        Text(
            text = subtitle,
            color = colors.primaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
