package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.mood2.DayPickerMode
import app.mood2.v6Frame

/**
 * V6 day picker. Weekday: seven chips, Monday first; a tap adds or removes that day and reports
 * the whole new set. DateStrip: one column a date (letter over number); a tap reports its index.
 * Chosen days are filled with the accent; today gets an accent border.
 */
@Composable
fun DayPicker(
    mode: DayPickerMode,
    selectedDays: Set<Int> = emptySet(),
    todayIndex: Int = -1,
    onSelectedDaysChange: (Set<Int>) -> Unit = {},
    letters: List<String> = listOf("M", "T", "W", "T", "F", "S", "S"),
    days: List<Int> = emptyList(),
    selectedIndex: Int = -1,
    onSelect: (Int) -> Unit = {},
    style: ThemeStyle = ThemeStyle.Brutalist,
    modifier: Modifier = Modifier,
) {
    val c = AppTheme.lightColors.current
    val count = if (mode == DayPickerMode.Weekday) 7 else days.size
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (i in 0 until count) {
            val chosen = if (mode == DayPickerMode.Weekday) i in selectedDays else i == selectedIndex
            val fg = if (chosen) Palette.onAccent else c.fg
            Column(
                Modifier.weight(1f)
                    .v6Frame(style, if (chosen) Palette.accent else c.surface, highlighted = i == todayIndex && !chosen)
                    .clickable {
                        if (mode == DayPickerMode.Weekday) {
                            onSelectedDaysChange(if (i in selectedDays) selectedDays - i else selectedDays + i)
                        } else {
                            onSelect(i)
                        }
                    }
                    .semantics { selected = chosen }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(letters.getOrElse(i) { "" }, color = fg, fontSize = 12.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                if (mode == DayPickerMode.DateStrip) {
                    Text("${days[i]}", color = fg, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
