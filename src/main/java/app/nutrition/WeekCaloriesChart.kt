/*
 * Draws a bar chart of daily calorie totals with a faint horizontal line marking maxCalories.
 * invoke must run inside BoxWithConstraints content so the available width is known. A Canvas
 * draws the target line first, then a bottom-aligned Row lays out one clickable column per day
 * with a bar and a label, so the bars paint over the line.
 */
package app.nutrition

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import build.designand.cyvaro.data.model.nutrition.WeekDayData
import kotlin.math.max

class WeekCaloriesChart(
    private val maxCalories: Float,
    private val days: List<WeekDayData>,
    private val selectedDate: String,
    private val maxBarHeight: Float,
    private val onDayClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // Splits the width into seven equal columns after removing 48.dp. For example, 376.dp
        // gives 328.dp / 7, about 46.9.dp each.
        val dayWidth = (boxWithConstraintsScope.maxWidth - 48.dp) / 7
        // The scale top is the larger of the target and the highest day, plus 15% headroom. Target
        // 2000 and a best day of 2400 give 2760. An empty list falls back to maxCalories.
        val effectiveMax = maxOf(maxCalories, days.maxOfOrNull { it.totalCalories } ?: maxCalories) * 1.15f

        // Target line behind the bars
        Canvas(modifier = Modifier.fillMaxSize()) {
            if (effectiveMax > 0f) {
                // Canvas y grows downward, so the line is placed at the target's fraction of the
                // height measured from the bottom. With 2000/2760 on a 200px canvas it lands about
                // 55px from the top.
                val targetY = size.height - size.height * (maxCalories / effectiveMax)
                drawLine(
                    color = Color.White.copy(alpha = 0.2f),
                    start = Offset(0f, targetY),
                    end = Offset(size.width, targetY),
                    strokeWidth = 1.dp.toPx()
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            days.forEach { day ->
                val isSelected = day.date == selectedDate
                val hasData = day.totalCalories > 0
                // Bars share the line's scale, and maxBarHeight is treated as dp when the bar is
                // sized. A 1380-calorie day with an effectiveMax of 2760 and a maxBarHeight of 120
                // gives 60.
                val barHeight = if (effectiveMax > 0) {
                    (day.totalCalories / effectiveMax) * maxBarHeight
                } else 0f

                // Selection is checked first, so a selected day with no data still shows the
                // accent colour.
                val color = when {
                    isSelected -> ThemeColors.accent
                    hasData -> Color.White.copy(alpha = 0.6f)
                    else -> Color.White.copy(alpha = 0.1f)
                }

                Column(
                    modifier = Modifier
                        .width(dayWidth)
                        .clickable(enabled = day.date.isNotEmpty()) {
                            onDayClick(day.date)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .width(dayWidth)
                            .height(max(barHeight, 2f).dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = day.dayLabel,
                        fontSize = 11.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        color = if (isSelected) Color.White else Color.White.copy(alpha = 0.4f)
                    )
                }
            }
        }
    }
}
