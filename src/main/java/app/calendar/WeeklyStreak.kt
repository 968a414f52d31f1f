package app.calendar

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.ui.streak.WeeklyStreakContent
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.StreakLevel
import dates.currentDate
import java.time.LocalDate

/**
 * The streak screen's week strip: this week's seven days (Monday to Sunday, as its labels run),
 * each finished day with its streak level's fire, frozen days in frost, and the bar from yesterday
 * into today (WeeklyStreakContent draws them). The streak screen hands it the challenge's start,
 * its capped progress and its target as well; the strip shows the calendar week.
 */
@Composable
fun WeeklyStreak(
    finishedDays: List<CalendarDay>,
    frozenDays: List<CalendarDay>,
    challengeStart: CalendarDay,
    progress: Int,
    goal: Int,
    levels: Map<CalendarDay, StreakLevel>,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val today = currentDate(LocalDate.now())
    val monday = today.minusDays(today.dayOfWeek.value - 1L)
    val days = (0L until 7L).map { monday.plusDays(it) }
    // The day whose level popup is open (none at first).
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    BoxWithConstraints(modifier.fillMaxWidth().testTag("weekly-streak")) {
        WeeklyStreakContent(
            finishedDays.map { it.toLocalDate() }.toSet(), days, today, levels,
            frozenDays.map { it.toLocalDate() }.toSet(), context, selectedIndex,
        )
    }
}
