/*
 * Draws a progress slider for a habit: a right-aligned label reading current over target, above a
 * 10 dp bar whose fill width follows progressFraction. Labels come from
 * generateQuantityLabelsWithUnit using the task's format, unit and multiplier, or fall back to
 * plain whole numbers when there is no task. The bar is three stacked boxes in one container: a
 * padded black underlay, a bordered translucent track drawn over it, and the fill drawn inside the
 * track.
 */
package app.goal

import app.theme.ThemeColors
import app.fonts.FontFamilies
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit

/**
 * Shared sizes in dp for the bar's corner radius, the underlay inset and the gap between the label
 * and the bar.
 */
private const val BORDER_RADIUS_DP = 2
private const val PADDING_DP = 2
private const val GAP_DP = 6
/**
 * Alpha of the track colour, which lets the black underlay show through.
 */
private const val FILL_OPACITY = 0.75f

@Composable
fun AnimatedVisibilityScope.HabitSliderContent(
    task: HabitTask?,
    currentValue: Float,
    targetValue: Float,
    progressFraction: Float
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(GAP_DP.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is null when task is null, which selects the numeric fallback below.
            val current = task?.let {
                generateQuantityLabelsWithUnit(currentValue, it.quantityLabelFormat, it.unit, it.quantityMultiplier)
            }
            val target = task?.let {
                generateQuantityLabelsWithUnit(targetValue, it.quantityLabelFormat, it.unit, it.quantityMultiplier)
            }
            // With no task, the values are truncated: currentValue 3.7 and targetValue 10 give "3
            // / 10".
            val valueText = "${current?.sliderLabelShort ?: currentValue.toInt()} / ${target?.sliderLabelShort ?: targetValue.toInt()}"

            Text(
                text = valueText,
                color = ThemeColors.Zinc100,
                fontSize = 12.sp,
                fontFamily = FontFamilies.loadSohne(FontWeight.Bold.weight),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Underlay: the 2 dp padding insets the black area so that it sits inside the track
            // drawn next.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .padding(PADDING_DP.dp)
                    .clip(RoundedCornerShape(BORDER_RADIUS_DP.dp))
                    .background(ThemeColors.Black, RectangleShape)
            )

            // This is drawn above the underlay because later Box children draw on top; the 1 dp
            // border outlines the full track width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(RoundedCornerShape(BORDER_RADIUS_DP.dp))
                    .background(
                        ThemeColors.Zinc100.copy(alpha = FILL_OPACITY),
                        shape = RectangleShape
                    )
                    .border(
                        width = 1.dp,
                        color = ThemeColors.Black,
                        shape = RoundedCornerShape(BORDER_RADIUS_DP.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Width is progressFraction of the track, capped at 1, so a value past the target
                // such as 1.4 fills the track exactly.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(fraction = progressFraction.coerceAtMost(1f))
                        .clip(RoundedCornerShape(BORDER_RADIUS_DP.dp))
                        .background(
                            ThemeColors.ProgressFill,
                            shape = RectangleShape
                        )
                )
            }
        }
    }
}
