/*
 * Renders the day header for one lazy list item, choosing on isBeforeDay1 between a countdown card
 * to Day 1 and a "Day N / total" counter with arrows. The countdown's seconds are computed in a
 * remember block keyed on startTime and the manager's day1StartMillis. That value comes either
 * from those millis or from the program start date plus Day 1 sleep hours found in dayItems. In
 * the counter branch the label shows displayedDay and totalDays, while the arrows step
 * selectedDay. The two tappable texts only set showDay1Tasks or showMiniModeInfo to true and never
 * reset them.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.model.dayItem.DayItem
import app.progress.ProgramDayManager
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import app.theme.Day1CardColor
import widgets.DayArrowButton
import app.theme.AccentColor
import app.components.MarkdownText
import app.strings.LocalizedStrings
import java.time.LocalDateTime

// Cabecera del día: cuenta atrás hasta el Día 1 o contador de días con flechas
@Composable
fun LazyItemScope.TutorialContent(
    programDayManager: ProgramDayManager,
    isBeforeDay1: State<Boolean>,
    startTime: MutableState<LocalDateTime?>,
    dayItems: State<List<DayItem>>,
    showDay1Tasks: MutableState<Boolean>,
    displayedDay: MutableIntState,
    isDarkTheme: State<Boolean>,
    totalDays: State<Int>,
    isMiniMode: State<Boolean>,
    showMiniModeInfo: MutableState<Boolean>,
    selectedDay: MutableIntState
) {
    if (isBeforeDay1.value) {
        // Cuenta atrás hasta el inicio del Día 1
        val now = startTime.value
        // This is read outside the remember block so that it can act as a key: a new value forces
        // the remaining time to be recomputed.
        val day1StartMillis = programDayManager.day1StartMillis
        // The block reruns only when startTime or day1StartMillis changes, so the shown time stays
        // fixed between such changes. The result is a count of seconds, not milliseconds.
        val remainMs = remember(now, day1StartMillis) {
            // A value of zero or below falls back to building the target moment from the start
            // date and the Day 1 sleep item.
            if (day1StartMillis <= 0L) {
                val date = programDayManager.getStartDate()
                val target = run {
                    // Horas de sueño del Día 1; por defecto 4, solo se aceptan valores de 4 a 12
                    val sleepItem = dayItems.value.filter { it.day == 1 }
                        .firstOrNull { it.key == "sleep" || it.key == "sleephours" }
                    // The quantity is truncated before the range check. For example, 7.9 becomes 7
                    // and gives a 07:00 target, while 2, 13 or a missing item falls back to 4,
                    // giving 04:00.
                    val sleepHours = sleepItem?.quantity?.toInt()?.takeIf { it in 4..12 } ?: 4
                    date.atTime(sleepHours, 0)
                }
                // The duration runs from startTime to the target, and a target already in the past
                // clamps to 0 instead of going negative.
                java.time.Duration.between(startTime.value, target).seconds.coerceAtLeast(0)
            } else {
                ((day1StartMillis - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
            }
        }
        // For example, 3725 seconds gives hh 1, mm 2 and ss 5, which formats as "01:02:05". Hours
        // are not wrapped, so 100 hours or more print with three digits.
        val hh = (remainMs / 3600)
        val mm = ((remainMs % 3600) / 60)
        val ss = (remainMs % 60)
        val hmsStart = String.format("%02d:%02d:%02d", hh, mm, ss)

        Column(
            Modifier.fillMaxWidth()
                .padding(horizontal = 18.dp)
                .padding(bottom = 8.dp)
                .background(Day1CardColor, RoundedCornerShape(12.dp))
        ) {
            // Icono de sol + texto de la cuenta atrás
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("\u2600", Modifier.padding(end = 12.dp), fontSize = 18.sp)
                // The ** around the placeholder makes MarkdownText draw the formatted time at
                // boldFontWeight, and the rest of the text at fontWeight.
                MarkdownText(
                    LocalizedStrings.format("Day 1 starts in **%@**", hmsStart),
                    fontSize = 14.sp,
                    color = Color.White.copy(alpha = 0.8f),
                    fontWeight = 500,
                    boldFontWeight = 700
                )
            }
            // Separador
            Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f), RectangleShape)
            )
            Column(Modifier.fillMaxWidth().padding(14.dp)) {
                Text(
                    text = LocalizedStrings.format("Simple tasks to build momentum today"),
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 13.sp,
                    fontFamily = bodyFontFamily(500)
                )
                Spacer(Modifier.height(4.dp))
                // A tap only sets the flag to true, and nothing in this function sets it back.
                Text(
                    LocalizedStrings.format("Check my tasks on the first day"),
                    Modifier.clickable { showDay1Tasks.value = true },
                    color = AccentColor,
                    fontSize = 13.sp,
                    fontFamily = bodyFontFamily(500),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    } else {
        // SpaceBetween pushes the counter group to the start and the arrow pair to the end.
        Row(
            Modifier.fillMaxWidth().padding(start = 20.dp, end = 28.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Contador "Day N / total" y distintivo del modo Mini
            Row(
                Modifier.testTag("day-counter"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label reads displayedDay, while the arrows below write selectedDay, and the
                // two are separate holders in this function.
                Text(
                    LocalizedStrings.format("Day %d", displayedDay.intValue),
                    color = if (isDarkTheme.value) Color.White else Color.Black,
                    fontSize = with(LocalDensity.current) { 28.dp.toSp() },
                    fontFamily = headingFontFamily(700)
                )
                Text(
                    LocalizedStrings.format("/"),
                    Modifier.padding(horizontal = 3.dp),
                    color = if (isDarkTheme.value) Color.White else Color.Black,
                    fontSize = with(LocalDensity.current) { 28.dp.toSp() },
                    fontFamily = headingFontFamily(700)
                )
                Text(
                    totalDays.value.toString(),
                    color = if (isDarkTheme.value) Color.White else Color.Black,
                    fontSize = with(LocalDensity.current) { 28.dp.toSp() },
                    fontFamily = headingFontFamily(700)
                )
                if (isMiniMode.value) {
                    // Because background is applied before the inner padding, the rounded fill
                    // covers the 10 by 4 dp padding, and the whole padded badge is the tap target.
                    Text(
                        LocalizedStrings.format("Mini"),
                        Modifier.padding(start = 10.dp)
                            .background(MiniBadgeColor, RoundedCornerShape(6.dp))
                            .clickable { showMiniModeInfo.value = true }
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontFamily = headingFontFamily(700)
                    )
                }
            }
            // Flechas para cambiar de día
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                DayArrowButton(
                    isPrevious = true,
                    onClick = { if (selectedDay.intValue > 1) selectedDay.intValue -= 1 }
                )
                Spacer(Modifier.width(10.dp))
                DayArrowButton(
                    isPrevious = false,
                    onClick = { if (selectedDay.intValue < totalDays.value) selectedDay.intValue += 1 }
                )
            }
        }
    }
}

// The Mini badge's fill (art not in the tree: the accent).
private val MiniBadgeColor = AccentColor
