/*
 * Renders a history heatmap with Compose: HeatmapGrid wraps a row holding a day-period label
 * column and one WeekColumn per inner list of levels, and each WeekColumn draws a week number
 * above four HeatCells. Integer levels are clamped to 0..3 and mapped to palette colours. The grid
 * draws a shadowed, square-bordered surface for the Brutalist style and a rounded, faintly
 * bordered card for any other style. Dark mode is read once in the grid and passed down to every
 * cell. sampleLevels builds fixed demo data for the preview composables.
 */
@file:JvmName("HeatmapKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.appearance.isDarkTheme
import app.cyvaro.ui.AppDimens
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle

/**
 * The labels pair one-to-one with the four cells each WeekColumn draws, so this list and the 0
 * until 4 loop there must stay the same length.
 */
val dayPeriods = listOf("EARLY", "AM", "PM", "EVE")

/**
 * One week of the heatmap: the week number above four day-period cells.
 */
@Composable
@JvmName("WeekColumn")
fun WeekColumn(
    index: Int,
    levels: List<Int>,
    spacing: Dp,
    color: Color,
    isDark: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weeks are numbered from 1. The fixed 12.dp height keeps the cells at the same offset in
        // every week, and the label column's top padding in HeatmapGrid relies on it.
        Text(
            text = (index + 1).toString(),
            modifier = Modifier.height(12.dp),
            color = color.copy(alpha = 0.45f),
            fontSize = 7.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Monospace,
        )
        for (period in 0 until 4) {
            // A short week pads with empty cells and extra entries are ignored. For example, [2]
            // draws levels 2, 0, 0, 0.
            HeatCell(levels.getOrNull(period) ?: 0, isDark)
        }
    }
}

@Composable
fun HeatCell(level: Int, isDark: Boolean) {
    // Out-of-range input is tolerated: -1 draws as empty and 7 draws as the high colour.
    val clamped = level.coerceIn(0, 3)
    val color = when (clamped) {
        // Only the empty level depends on the theme. The three filled levels use the same colours
        // in light and dark.
        0 -> if (isDark) Palette.heatEmptyDark else Palette.heatEmpty
        1 -> Palette.heatLow
        2 -> Palette.heatMid
        else -> Palette.heatHigh
    }
    val outline = if (isDark) Palette.heatOutlineDark else Palette.heatOutline
    // The Int overload takes a percentage, so corners are 2 percent of the cell size.
    val shape = RoundedCornerShape(2)
    // Full width plus a 1:1 aspect ratio makes each cell a square as wide as its week column, so
    // cells shrink as more weeks share the row.
    val cell = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .clip(shape)
        .background(color, shape)
    // Empty cells get an outline so they stay visible against the card.
    Box(if (clamped == 0) cell.border(1.dp, outline, shape) else cell)
}

/**
 * History heatmap: a day-period label column followed by one column per week.
 */
@Composable
@JvmName("HeatmapGrid")
fun HeatmapGrid(
    style: ThemeStyle = ThemeStyle.Brutalist,
    levels: List<List<Int>>,
    spacing: Dp = 3.dp,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    val isDark = isDarkTheme()
    // The shadow comes before the background so it sits behind the surface; the 2.dp outline is
    // drawn on top.
    val wrapper = if (style == ThemeStyle.Brutalist) {
        modifier
            .fillMaxWidth()
            .shadow(3.dp, RectangleShape)
            .background(colors.brutalistSurface, RectangleShape)
            .border(2.dp, colors.outline, RectangleShape)
    } else {
        // Clipping before the background cuts the rectangular fill to the rounded card shape, and
        // the border uses that same shape.
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(colors.surface, RectangleShape)
            .border(1.dp, colors.outline.copy(alpha = 0.08f), RoundedCornerShape(Dimens.cardCornerRadius))
    }
    // The vertical padding is 2.dp larger than the horizontal padding.
    Row(
        modifier = wrapper.padding(
            horizontal = AppDimens.cardPadding,
            vertical = 2.dp + AppDimens.cardPadding,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Day-period labels, offset to line up with the cells below the week numbers.
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            for (period in dayPeriods) {
                Text(
                    text = period,
                    color = colors.text.copy(alpha = 0.45f),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
        // One column per week × 4 day-periods.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // Each outer list is one week. Equal weights split the remaining width evenly, so 14
            // weeks each get a fourteenth after spacing. An empty list draws only the labels.
            levels.forEachIndexed { index, week ->
                WeekColumn(index, week, spacing, colors.text, isDark, Modifier.weight(1f))
            }
        }
    }
}

/**
 * 14 weeks × 4 day-periods of sample levels, a deterministic pattern in 0..3.
 */
fun sampleLevels(): ArrayList<List<Int>> {
    val levels = ArrayList<List<Int>>()
    for (row in 0 until 14) {
        val week = ArrayList<Int>()
        for (col in 0 until 4) {
            // The row term row/14*1.4 rises from 0 to 1.3, so later weeks trend hotter. For row
            // 13, col 3: base = 124 % 17 = 5, then 5/5.0 + 1.3 = 2.3, which truncates to 2. The
            // largest base, 16, gives 4.5 and is clamped to 3.
            val base = (col * 11 + row * 7) % 17
            week.add((base / 5.0 + row.toDouble() / 14 * 1.4).toInt().coerceIn(0, 3))
        }
        levels.add(week)
    }
    return levels
}

@Composable
fun HeatmapPreview() {
    Column(
        modifier = Modifier.padding(AppDimens.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
    ) {
        // Shows the 14-week sample beside a hand-written seven-week grid, both in the default
        // Brutalist style.
        HeatmapGrid(levels = sampleLevels())
        HeatmapGrid(
            levels = listOf(
                listOf(0, 1, 0, 0),
                listOf(0, 2, 0, 0),
                listOf(0, 0, 0, 0),
                listOf(0, 1, 1, 0),
                listOf(0, 2, 2, 0),
                listOf(0, 2, 1, 0),
                listOf(1, 3, 2, 1),
            ),
        )
    }
}

@Composable
fun SimpleHeatmap() {
    Column(
        modifier = Modifier.padding(AppDimens.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
    ) {
        HeatmapGrid(levels = sampleLevels())
    }
}

@Composable
fun SemiHeatmap() {
    Column(
        modifier = Modifier.padding(AppDimens.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
    ) {
        // Any non-Brutalist style, such as Semi, takes the rounded-card branch.
        HeatmapGrid(style = ThemeStyle.Semi, levels = sampleLevels())
    }
}
