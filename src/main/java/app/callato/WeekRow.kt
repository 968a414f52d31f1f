/*
 * Builds the content for a BoxWithConstraints that shows a calendar week as two rows, weekday
 * titles above day-of-month labels, with one column per entry in dates. Column width comes from
 * the box's maxWidth. The header row is 0.6 times that width tall, and the number row is one full
 * width tall.
 */
package app.callato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.fonts.FontFamilies.loadSohne as loadSohne
import app.ui8.SectionLabel
import java.time.LocalDate

/**
 * Example: maxWidth 360.dp with 8.dp spacing leaves 360 − 48 = 312.dp, so each column is about
 * 44.57.dp and the header about 26.7.dp. If the gaps exceed maxWidth, columns shrink to 0.dp. The
 * sizing assumes seven entries in dates.
 */
@Composable fun WeekRow(horizontalSpacingDp: Dp, color: Color, dates: List<LocalDate>): @Composable BoxWithConstraintsScope.() -> Unit  = {
    // Seven columns share the width left over after the six gaps
    val sixGapsTotal = horizontalSpacingDp * 6
    val columnSize = maxOf((maxWidth - sixGapsTotal) / 7f, 0.dp)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // Header row: weekday short names (Mon..Sun)
        Row(
            modifier = Modifier.fillMaxWidth().height(0.6f * columnSize),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacingDp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Titles are picked by each date's weekday, not by its position in dates, so a week
            // that starts on another day still gets correct labels.
            val weekdayTitles = listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")
            dates.forEach { day ->
                Box(
                    modifier = Modifier.width(columnSize).height(columnSize),
                    contentAlignment = Alignment.Center
                ) {
                    val dow = day.dayOfWeek.value // Mon=1..Sun=7
                    val index = (dow - 1) % 7 // Mon=0..Sun=6
                    // Sunday gives dow 7, so index 6 and "Su".
                    val title = weekdayTitles[index]
                    Text(
                        text = title,
                        color = color,
                        fontFamily = loadSohne(700, 2, false),
                        fontSize = 13.sp
                    )
                }
            }
        }

        // Day-of-month row
        Row(
            modifier = Modifier.fillMaxWidth().height(columnSize),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacingDp)
        ) {
            // Uses the same column size and spacing as the header, so each number sits under its
            // title, and color becomes the label background.
            dates.forEach { day ->
                SectionLabel(
                    text = day.dayOfMonth.toString(),
                    size = columnSize,
                    backgroundColor = color
                )
            }
        }
    }
}
