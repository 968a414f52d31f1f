/*
 * Draws a rounded card that previews weeks of tasks: a header of weekday labels, then one row per
 * week with a label column and one StageTaskItem per day cell. WeeksList is the entry point; it
 * draws DayLabelsRow once, then WeekRow for each week, with thin dividers between weeks. Colors
 * are read from AppTheme.lightColors.current inside each composable, and the two preview functions
 * supply the theme by wrapping WeeksList in AppTheme.ThemeWrapper with the sample WEEKS. A tap on
 * any cell reaches the caller through onCellClick with that cell.
 */
package app.schedule2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.analytics7.StageTaskItem
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.fonts.AppFonts as FontFamilies
val DAY_LABELS = listOf("Mo","Tu","We","Th","Fr","Sa","Su")

/**
 * In the first week, day index i gets label i+24, so i=3 gives "27". It is Past for i<3, Today at
 * i=3 and Future after that. Days 0, 2 and 4 are scheduled with "5km". Every cell in the second
 * week is Future.
 */
val WEEKS = listOf(
    WeekData("wk0","W1","Apr 24–30", (0..6).map { i ->
        TaskPreviewCellV6("wk0-d$i","${i+24}",if(i in listOf(0,2,4))"5km" else null,when{i<3->CellStage.Past;i==3->CellStage.Today; else->CellStage.Future},i in listOf(0,2,4))
    }),
    WeekData("wk1","W2","May 1–7", (0..6).map { i -> TaskPreviewCellV6("wk1-d$i","${i+1}",if(i in listOf(0,2,4))"5km" else null,CellStage.Future,i in listOf(0,2,4)) }),
)


/**
 * Uses the same 3.dp gap, 46.dp lead width and weight(1f) per label as WeekRow, so each label sits
 * over its day column.
 */
@Composable fun DayLabelsRow() { val c = AppTheme.lightColors.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 2.dp).padding(bottom = 6.dp), horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
        // Keeps the day labels aligned with the cells after the week label column
        Spacer(Modifier.width(46.dp))
        DAY_LABELS.forEach { d -> Text(
            text = d, modifier = Modifier.weight(1f), color = c.fgMuted, fontSize = 10.sp,
            fontFamily = FontFamilies.sohneCache(800, false), fontWeight = FontWeight.ExtraBold, letterSpacing = 0.04.em,
            textAlign = TextAlign.Center) }
    }
    // Emitted beside the Row rather than inside it, so it stacks below the labels in the caller's
    // Column.
    Box(Modifier.fillMaxWidth().height(1.dp).background(AppTheme.lightColors.current.border.copy(alpha = 0.1f)))
}

@Composable fun BrutalistPreview() { AppTheme.ThemeWrapper(dark = true, style = ThemeStyle.Brutalist) { WeeksList(WEEKS) } }
@Composable fun LightPreview() { AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Brutalist) { WeeksList(WEEKS) } }

@Composable
fun WeeksList(weeks: List<WeekData>, onCellClick: (TaskPreviewCellV6) -> Unit = {}, modifier: Modifier = Modifier) {
    val c = AppTheme.lightColors.current
    val cardShape = RoundedCornerShape(12.dp)
    Column(modifier.fillMaxWidth().clip(cardShape).background(c.bg).border(1.dp, c.border.copy(alpha = 0.1f), cardShape).padding(horizontal = 8.dp, vertical = 10.dp)) {
        DayLabelsRow()
        weeks.forEachIndexed { wi, week ->
            if (wi > 0) Box(Modifier.fillMaxWidth().height(1.dp).background(c.border.copy(alpha = 0.06f)))
            WeekRow(week, wi == 0, onCellClick)
        }
    }
}

@Composable
fun WeekRow(week: WeekData, isFirst: Boolean, onCellClick: (TaskPreviewCellV6) -> Unit) { val c = AppTheme.lightColors.current
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.width(46.dp).padding(horizontal = 2.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            // isFirst comes from list position, so the accent marks whichever week is listed
            // first.
            Text(week.label, color = if (isFirst) Palette.accent else c.fgMuted, fontSize = 11.sp, fontFamily = FontFamilies.sohneCache(900, false), fontWeight = FontWeight.Black, letterSpacing = 0.027.em)
            Text(week.dateRange, color = c.fgMuted, fontSize = 8.5.sp, fontFamily = FontFamilies.instrumentSansCache(600, false), fontWeight = FontWeight.SemiBold, maxLines = 1)
        }
        // Each cell takes weight(1f), so the cells split the width left after the label column
        // evenly; seven cells line up with the seven DAY_LABELS.
        week.cells.forEach { cell ->
            StageTaskItem(
                id = cell.id, stage = cell.stage, scheduled = cell.isScheduled,
                modifier = Modifier.weight(1f), label = cell.dayLabel, qtyLabel = cell.qtyLabel,
                onClick = { onCellClick(cell) },
            )
        }
    }
}
