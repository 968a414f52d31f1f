/*
 * Compose UI for choosing a habit from a grid of square icon chips. HabitPicker lays the habit
 * keys out in a fixed-column lazy grid inside a shadowed, bordered card of capped height. Each
 * HabitChip draws a tinted drawable, found at runtime by resource name through
 * painterForResourceName. Selection is hoisted: a tap only reports the key through onPick, and the
 * caller passes it back as selected to highlight it.
 */
package app.mood2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.Palette
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.TaskIcons
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.AppTheme.ThemeWrapper
import app.cyvaro.ui.AppTheme.lightColors

@Composable
fun HabitChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selected chips use Palette's accent pair; unselected ones use surface2, hairline and fg from
    // the current theme colors.
    val colors = lightColors.current
    val bg = if (selected) Palette.accent else colors.surface2
    val borderColor = if (selected) Palette.accent else colors.hairline
    val fg = if (selected) Palette.onAccent else colors.fg
    // aspectRatio(1f) makes each chip a square as wide as its grid cell, and clipping before
    // clickable keeps the ripple inside the rounded corners.
    Box(
        modifier = Modifier.aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(bg, RoundedCornerShape(8.dp))
            .border(SpacingScale.spaceSmall, borderColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Icon resource names use underscores where task keys use dashes
        val iconName = TaskIcons.iconForTask(label).replace('-', '_')
        // Only the icon is drawn; the label picks the icon and is never shown as text.
        Image(
            painterForResourceName(iconName),
            contentDescription = null,
            modifier = Modifier.width(18.dp).height(18.dp),
            colorFilter = ColorFilter.tint(fg)
        )
    }
}

@Composable
fun HabitPicker(
    onPick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: ThemeStyle = ThemeStyle.Brutalist,
    selected: String? = null,
    habits: List<String> = habitKeys,
    maxCount: Int = 5
) {
    val color = lightColors.current
    // Content is 268dp wide after 6dp padding on each side. With 5 columns and four 4dp gaps, each
    // chip is (268 - 16) / 5 = 50.4dp, so fewer than three rows fit in the 156dp of usable height
    // and the rest scroll.
    Box(
        modifier = modifier.width(280.dp).heightIn(max = 168.dp)
            .shadow(10.dp, RoundedCornerShape(14.dp))
            .clip(RoundedCornerShape(14.dp))
            .background(color.surface, RoundedCornerShape(14.dp))
            .border(SpacingScale.spaceSmall, color.fg.copy(alpha = 0.18f), RoundedCornerShape(14.dp))
            .padding(6.dp)
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (maxCount < 1) 1 else maxCount),
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Keys are compared by string equality, so a selected value not in habits highlights
            // nothing.
            items(habits) { habit ->
                HabitChip(
                    label = habit,
                    selected = habit == selected
                ) {
                    // Passes the habit key up unchanged; the picker itself keeps no record of the
                    // pick.
                    onPick(habit)
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewDarkTheme() {
    ThemeWrapper(true, ThemeStyle.Brutalist) {
        HabitPicker(onPick = {})
    }
}

@PreviewLightDark
@Composable
fun PreviewLightTheme() {
    ThemeWrapper(true, ThemeStyle.Brutalist) {
        HabitPicker(onPick = {})
    }
}

@PreviewLightDark
@Composable
fun PreviewDefaultTheme() {
    ThemeWrapper(false, ThemeStyle.Brutalist) {
        HabitPicker(onPick = {})
    }
}

/**
 * The 29 default keys fill six rows at five columns, with four chips in the last row.
 */
val habitKeys = listOf(
    "run", "gym", "cycling", "hike", "basketball", "tennis",
    "pushup", "situp", "weighttraining",
    "water", "hydrate", "sleep", "sleephours", "shower",
    "deep-breathe", "meditate", "read", "journal",
    "language", "study", "business", "side-project",
    "music", "screentime", "vitamins", "protein",
    "skincare", "pray", "cleaning"
)

/**
 * The painter of a bundled drawable given by its resource name, e.g. "icon_water". A name with
 * no drawable draws nothing rather than failing.
 */
@Composable
fun painterForResourceName(name: String): Painter {
    val context = LocalContext.current
    // The lookup reruns only when name changes, not on every recomposition.
    val id = remember(name) { context.resources.getIdentifier(name, "drawable", context.packageName) }
    // getIdentifier returns 0 when no drawable has that name.
    return if (id != 0) painterResource(id) else ColorPainter(Color.Transparent)
}
