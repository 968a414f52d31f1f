package app.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.featureflags.DarkModeViewModel
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.utils.ProgramStats

/**
 * A program's stats under its [title] (ProgramStatsItem's column; its twin call
 * ProgramStatsBadge(darkModeViewModel, title, stats) takes the same inputs): the task counts,
 * longest streak, completed days, the time the program ran, the journal counts and mood, then one
 * row per task of the task summary. Without a [darkMode] view model the text is light.
 */
@Composable
fun SpacedColumn(darkMode: DarkModeViewModel?, title: String, stats: ProgramStats) {
    val dark = darkMode?.isDarkMode?.collectAsState()?.value ?: true
    val textColor = if (dark) Color.White else Color.Black
    val rows = listOf(
        "Total Tasks" to stats.totalTaskCount.toString(),
        "Total tasks completed" to stats.completedTaskCount.toString(),
        "The longest streak" to stats.maxStreaks.toString(),
        "Total completed days" to stats.achievementCompletedDays.toString(),
        "Total time" to stats.totalTimeFormatted,
        "Vlogs Added" to stats.journeyVlogCount.toString(),
        "Journal" to stats.journeyJournalCount.toString(),
        "Track your mood" to stats.journeyMoodAverage,
    ).map { (label, value) -> LocalizedStrings.format(label) to value } + stats.taskSummary.toList()
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = textColor, fontSize = 22.sp, fontFamily = AppFonts.fontFamily(700, 2))
        rows.forEach { (label, value) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(label, color = textColor.copy(alpha = 0.7f), fontSize = 15.sp)
                Spacer(Modifier.weight(1f))
                Text(value, color = textColor, fontSize = 15.sp, fontFamily = AppFonts.fontFamily(600, 2))
            }
            HorizontalDivider(color = textColor.copy(alpha = 0.1f))
        }
    }
}
