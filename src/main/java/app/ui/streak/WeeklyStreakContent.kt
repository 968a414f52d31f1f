/*
 * Draws one week of streak days inside the caller's constrained box. Icon size and gap come from
 * maxWidth, and a translucent rounded bar is painted behind the cells that lead from a completed
 * day into today. A row of columns shows each day's label above a StreakLevelPreview.
 * selectedIndex links the parts: tappable days pass it to RitualAction, a Popup shows while it
 * holds a value, and dismissing the popup clears it.
 */
package app.ui.streak

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.dayplan.ui.RitualAction
import androidx.compose.ui.graphics.Color.Companion.White
import app.theme.TextMuted
import app.fonts.FontFamilies.loadSohne as appFontFamily
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.StreakLevel
import java.time.LocalDate

/**
 * The bar search reads days[0] through days[6], so days needs at least seven dates, and a non-null
 * selectedIndex must index into days.
 */
@Composable
fun BoxWithConstraintsScope.WeeklyStreakContent(
    completedDays: Set<LocalDate>,
    days: List<LocalDate>,
    today: LocalDate,
    levels: Map<CalendarDay, StreakLevel>,
    frozenDays: Set<LocalDate>,
    context: Context,
    selectedIndex: MutableState<Int?>,
) {
    val defaultSpacing = 12.dp

    // Keep the 12dp gap while each of the 7 icons gets at least 28dp; otherwise split the
    // width evenly and let the gaps take what is left.
    val fittedIconSize = (maxWidth - defaultSpacing * 6f) / 7f
    // This check passes for any width of at least 268dp (6 × 12 + 7 × 28).
    val fits = fittedIconSize >= 28.dp

    // The icon is 80% of a cell's share. For 360dp, (360 − 72) / 7 ≈ 41.1dp gives an icon of about
    // 32.9dp. For 210dp the check fails, giving 210 / 7 × 0.8 = 24dp.
    val iconSize = (if (fits) fittedIconSize else maxWidth / 7f) * 0.8f

    // In the narrow case the gaps take the remaining 20%: (210 − 168) / 6 = 7dp, so the row fills
    // the width exactly.
    val iconSpacing = if (fits) {
        defaultSpacing
    } else {
        ((maxWidth - iconSize * 7f) / 6f).coerceAtLeast(0.dp)
    }

    val cellWidth = iconSize + iconSpacing
    val barHeight = iconSize * 0.75f
    val labelHeight = with(LocalDensity.current) { 12.sp.toDp() }
    val density = LocalDensity.current
    // The parent Box centres the row, so its left edge is at (maxWidth − rowWidth) / 2, which the
    // bar position relies on.
    val rowWidth = iconSpacing * 6 + iconSize * 7

    // The bar joins yesterday and today when yesterday was completed.
    val barIndex = (0 until 6).firstOrNull { index ->
        days[index] in completedDays && days[index + 1].isEqual(today)
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Simplified, the bar starts at maxWidth / 2 + cellWidth × (barIndex − 2.875). With
        // maxWidth 360dp, cellWidth ≈ 44.9dp and barIndex 1, that is 180 − 84.2 ≈ 95.8dp.
        if (barIndex != null) {
            // Start of the bar relative to the parent, with the row centred in it.
            val startInParent =
                (this@WeeklyStreakContent.maxWidth - rowWidth) / 2 +
                    (rowWidth / 2 + (cellWidth * 0.625f + cellWidth * (barIndex - 3)) - cellWidth / 2)
            val verticalOffset = iconSize * 0.4375f
            val visualWidth = cellWidth * 1.1f
            val offsetNudge = 2.dp
            // The bar is 10% wider than a cell, so its start moves left by half the extra: 95.8 −
            // 4.5 / 2 ≈ 93.5dp, with a width of about 49.4dp.
            val adjustedStart = startInParent - (visualWidth - cellWidth) / 2
            Log.d(
                "WeeklyStreak",
                "Bar idx=$barIndex" +
                    " startInParent=$startInParent" +
                    " adjustedStart=$adjustedStart" +
                    " verticalOffset=$verticalOffset (+$offsetNudge)" +
                    " rowWidth=$rowWidth" +
                    " barWidth=$cellWidth" +
                    " visualWidth=$visualWidth" +
                    " iconSize=$iconSize" +
                    " iconSpacing=$iconSpacing",
            )
            // translationY moves only the drawn bar, so the offset changes neither the Box's
            // measured size nor the row's layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        translationY = with(density) { (verticalOffset + offsetNudge).toPx() }
                    },
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = adjustedStart)
                        .width(visualWidth)
                        .height(barHeight)
                        .clip(RoundedCornerShape(barHeight / 2))
                        .background(White.copy(alpha = 0.2f)),
                )
            }
        }

        // Declared after the bar, so the Box draws the icons on top of it.
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(iconSpacing),
        ) {
            days.forEachIndexed { index, date ->
                val isToday = date == today
                val isCompleted = date in completedDays
                val isFrozen = date in frozenDays
                val level = levels[CalendarDay.fromLocalDate(date)]

                // Frozen days are not clickable even when completed.
                val tappable = isCompleted && !isFrozen
                Column(
                    modifier = Modifier
                        .width(iconSize)
                        .then(
                            if (tappable) {
                                Modifier.clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() },
                                    onClick = {
                                        RitualAction(context, index, selectedIndex)
                                    },
                                )
                            } else {
                                Modifier
                            },
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // java.time numbers days from 1 for Monday to 7 for Sunday, so these cases
                    // cover every DayOfWeek.
                    val dayLabel = when (date.dayOfWeek.value) {
                        1 -> "Mo"
                        2 -> "Tu"
                        3 -> "We"
                        4 -> "Th"
                        5 -> "Fr"
                        6 -> "Sa"
                        7 -> "Su"
                        else -> ""
                    }
                    // Order matters: a frozen day takes the frost colour even if completed, and a
                    // completed day without a level falls back to white.
                    val labelColor = when {
                        isFrozen -> StreakColors.frost
                        isCompleted && level != null -> level.letterColor
                        isCompleted -> White
                        else -> TextMuted
                    }

                    Text(
                        text = dayLabel,
                        color = labelColor,
                        fontSize = 12.sp,
                        fontFamily = appFontFamily(700),
                        overflow = TextOverflow.Clip,
                        softWrap = false,
                        maxLines = 1,
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    StreakLevelPreview(isCompleted, isToday, isFrozen, level, null, iconSize)
                }
            }
        }

        // Popup below the selected day's icon
        if (selectedIndex.value != null) {
            // The !! holds because the check above read the same state.
            val idx = selectedIndex.value!!
            val day = days[idx]
            // A selected day with no entry in levels is shown as REGULAR.
            val level = levels[CalendarDay.fromLocalDate(day)] ?: StreakLevel.REGULAR

            val popupGap = 8.dp
            // Stacks label height, gap, icon and gap, so the popup starts 8dp below the icons. For
            // example, 12 + 8 + 32.9 + 8 ≈ 60.9dp, and toInt() truncates the pixel value.
            val popupOffsetY = with(density) { (labelHeight + popupGap + iconSize + popupGap).toPx() }.toInt()
            // Remembered so Popup gets the same lambda across recompositions; clearing
            // selectedIndex drops the popup on the next composition.
            val onDismiss = remember { { selectedIndex.value = null } }
            // TopCenter centres the popup on the parent Box; StreakLevelPopup gets the index,
            // sizes and row width for its own placement.
            Popup(
                alignment = Alignment.TopCenter,
                offset = IntOffset(0, popupOffsetY),
                onDismissRequest = onDismiss,
            ) {
                StreakLevelPopup(
                    level = level,
                    index = idx,
                    iconSize = iconSize,
                    iconSpacing = iconSpacing,
                    rowWidth = rowWidth,
                )
            }
        }
    }
}
