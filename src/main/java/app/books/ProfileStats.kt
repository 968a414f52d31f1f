/*
 * Renders profile statistics as a bordered 2x2 card whose look depends on the theme style and on
 * dark mode. StatsGrid takes the first four cells of a list and places them into two rows. Each
 * row holds two drawStatCell calls, and each call draws its own share of the grid lines based on
 * its index. Two sample lists, one with an active streak and one with an inactive streak, supply
 * the cell data. Four preview functions wrap the grid in AppTheme.ThemeWrapper.
 */
package app.books

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import build.designand.cyvaro.R

/**
 * In this list only the streak cell carries a flame state, so it is the only cell that draws an
 * icon beside its value.
 */
val activeStats: List<ProfileStatCell> = listOf(
    ProfileStatCell(label = "Member since", value = "Mar 2024", flame = null),
    ProfileStatCell(label = "Current streak", value = "12", flame = StreakFlameState(true)),
    ProfileStatCell(label = "Tasks today", value = "6", flame = null),
    ProfileStatCell(label = "Season XP", value = "24,820", flame = null),
)

val inactiveStats: List<ProfileStatCell> = listOf(
    ProfileStatCell(label = "Member since", value = "Aug 2023", flame = null),
    ProfileStatCell(label = "Current streak", value = "0", flame = StreakFlameState(false)),
    ProfileStatCell(label = "Tasks today", value = "2", flame = null),
    ProfileStatCell(label = "Season XP", value = "9,140", flame = null),
)

/**
 * Draws the flame at full opacity when the streak is active and at 0.45 alpha when it is not. The
 * image has no content description, so screen readers skip it.
 */
@Composable
fun drawStreakIcon(state: StreakFlameState) {
    Image(
        painter = painterResource(R.drawable.fire_orange),
        contentDescription = null,
        modifier = Modifier.size(14.dp).padding(bottom = 1.dp),
        alpha = if (state.active) 1.0f else 0.45f,
    )
}

/**
 * The four previews cover each pairing of dark or light mode with the Brutalist and Semi styles,
 * and every one of them is fed activeStats.
 */
@Composable
fun previewBrutalistOn() {
    AppTheme.ThemeWrapper(dark = true, style = ThemeStyle.Brutalist) {
        StatsGrid(cells = activeStats, style = ThemeStyle.Brutalist)
    }
}

@Composable
fun previewBrutalistOff() {
    AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Brutalist) {
        StatsGrid(cells = activeStats, style = ThemeStyle.Brutalist)
    }
}

@Composable
fun previewSemiOn() {
    AppTheme.ThemeWrapper(dark = true, style = ThemeStyle.Semi) {
        StatsGrid(cells = activeStats, style = ThemeStyle.Semi)
    }
}

@Composable
fun previewSemiOff() {
    AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Semi) {
        StatsGrid(cells = activeStats, style = ThemeStyle.Semi)
    }
}

/**
 * Index 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right. Index 0 therefore draws both
 * dividers, 3 draws none, and 1 and 2 draw one each, which together forms a single cross. Weight
 * 1f splits the row evenly with the sibling cell.
 */
@Composable
fun RowScope.drawStatCell(cell: ProfileStatCell?, index: Int, divider: Color) {
    val c = AppTheme.lightColors.current
    val isLeft = index == 0 || index == 2
    val isTop = index == 0 || index == 1
    Box(
        modifier = Modifier.weight(1f).fillMaxHeight(),
    ) {
        // A null cell leaves the box empty but still draws its dividers, so the grid lines stay
        // whole when fewer than four cells are given.
        if (cell != null) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = cell.label.uppercase(),
                    color = c.fg.copy(alpha = 0.6f),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.W900,
                    letterSpacing = 1.6.sp,
                    fontFamily = appFontFamily(900, false),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = cell.value,
                        color = c.fg,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.W900,
                        fontFamily = appFontFamily(900, false),
                        letterSpacing = (-0.4).sp,
                        lineHeight = 23.sp,
                    )
                    // The icon appears only when the cell has a flame state; its active flag sets
                    // the opacity.
                    cell.flame?.let { drawStreakIcon(it) }
                }
            }
        }
        // Right-hand divider for the left column of the 2x2 grid
        if (isLeft) {
            Box(Modifier.align(Alignment.CenterEnd).width(1.dp).fillMaxHeight().background(divider))
        }
        // Bottom divider for the top row of the 2x2 grid
        if (isTop) {
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(1.dp).background(divider))
        }
    }
}

/**
 * Only cells 0 to 3 are read. Extra entries are ignored, and a missing entry gives null through
 * getOrNull, which yields a blank cell. The caller's modifier goes on the inner Column, not on the
 * outer Box.
 */
@Composable
fun StatsGrid(
    cells: List<ProfileStatCell>,
    style: ThemeStyle = ThemeStyle.Brutalist,
    modifier: Modifier = Modifier,
) {
    val c = AppTheme.lightColors.current
    val isDark = AppTheme.isDark
    val cornerRadius = 12.dp
    val isBrut = style == ThemeStyle.Brutalist
    // The Brutalist style gets a 2dp outline in the theme border colour. Any other style gets a
    // 1dp outline in the foreground colour at 12% alpha, the same colour as the inner dividers.
    val borderWidth = if (isBrut) 2.dp else 1.dp
    val outerBorder = if (isBrut) c.border else c.fg.copy(alpha = 0.12f)
    val divider = c.fg.copy(alpha = 0.12f)
    val shape = RoundedCornerShape(cornerRadius)

    Box {
        // Offset block behind the card, drawn as a hard shadow in light brutalist mode
        if (isBrut && !isDark) {
            // This block is declared before the Column, so it sits beneath it. matchParentSize
            // sizes it to the card, and the 4dp offset shows it along the right and bottom edges.
            Box(
                Modifier
                    .matchParentSize()
                    .offset(4.dp, 4.dp)
                    .clip(shape)
                    .background(c.border),
            )
        }
        // Clipping before the background rounds the surface fill to the same 12dp shape the border
        // uses.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape)
                .background(c.surface)
                .border(borderWidth, outerBorder, shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // IntrinsicSize.Min sets the row height to its taller cell. This lets each cell's
            // fillMaxHeight make both cells equal in height and run the vertical divider the full
            // height of the row.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                drawStatCell(cell = cells.getOrNull(0), index = 0, divider = divider)
                drawStatCell(cell = cells.getOrNull(1), index = 1, divider = divider)
            }
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                drawStatCell(cell = cells.getOrNull(2), index = 2, divider = divider)
                drawStatCell(cell = cells.getOrNull(3), index = 3, divider = divider)
            }
        }
    }
}
