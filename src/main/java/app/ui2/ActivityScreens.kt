/*
 * Shows activity tiles in fixed three-column lazy grids. Two maps share the same activity labels:
 * one gives each tile's background colour and the other its icon. Each of the three grid functions
 * picks a list of labels, looks up both values with getValue and passes them to ActivityCard.
 * ActivityCard draws a rounded tile with a shadow, a border and a top highlight, with a centred
 * caption below it. Every label that is shown must be a key in both maps. None of the grids passes
 * an onClick, so taps fall back to ActivityCard's default that does nothing.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.journal.JournalIcons
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SelfImprovement
import androidx.compose.material.icons.filled.Timer
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.cyvaro.ui.AppTheme.lightColors as LocalAppPalette
import app.cyvaro.ui.Dimens as Spacing

// Tile colour per activity
val activityListDefault = mapOf(
    "Meditation Guide" to Color(0xFF7D4288),
    "Workout Tracker" to Color(0xFFA75847),
    "Screen Blocker" to Color(0xFF595F9C),
    "Focus Timer" to Color(0xFF3F7B83),
    "Book Summaries" to Color(0xFF658B4E),
    "Breath Exercise" to Color(0xFF3F7B83),
    "Calorie Tracker" to Color(0xFFD9A441),
    "Journal" to Color(0xFF7D4288)
)

// Tile icon per activity
val activityListAlt = mapOf(
    "Meditation Guide" to Icons.Filled.SelfImprovement,
    "Workout Tracker" to Icons.Filled.FitnessCenter,
    "Screen Blocker" to Icons.Filled.Lock,
    "Focus Timer" to Icons.Filled.Timer,
    "Book Summaries" to JournalIcons.getBookIcon(),
    "Breath Exercise" to Icons.Filled.SelfImprovement,
    "Calorie Tracker" to Icons.Filled.Restaurant,
    "Journal" to JournalIcons.getBookIcon(),
)

@Composable
fun showStarterActivities() {
    // Six labels fill exactly two rows of the three-column grid. getValue throws
    // NoSuchElementException if a label is missing from either map.
    val labels = listOf(
        "Meditation Guide",
        "Workout Tracker",
        "Screen Blocker",
        "Focus Timer",
        "Book Summaries",
        "Breath Exercise"
    )
    // The padding and the 22.dp and 10.dp spacing match the other two grids, so tiles line up the
    // same way on every screen.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(Spacing.screen),
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(labels) { label ->
            ActivityCard(
                label = label,
                color = activityListDefault.getValue(label)
            ) {
                // The description stays null because ActivityCard already sets the label as the
                // semantics description of the whole tile column.
                Icon(imageVector = activityListAlt.getValue(label), contentDescription = null)
            }
        }
    }
}


@Composable
fun showCoreActivities() {
    // Three labels fill exactly one row.
    val labels = listOf("Meditation Guide", "Workout Tracker", "Screen Blocker")
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(Spacing.screen),
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(labels) { label ->
            ActivityCard(
                label = label,
                color = activityListDefault.getValue(label)
            ) {
                Icon(imageVector = activityListAlt.getValue(label), contentDescription = null)
            }
        }
    }
}


@Composable
fun showAllActivities() {
    // The labels come from the colour map's keys in the order they were declared, since mapOf
    // keeps insertion order. All eight entries give two full rows plus a row of two. Any key added
    // to activityListDefault also needs an entry in activityListAlt, or getValue throws.
    val labels = activityListDefault.keys.toList()
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(Spacing.screen),
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(labels) { label ->
            ActivityCard(
                label = label,
                color = activityListDefault.getValue(label)
            ) {
                Icon(imageVector = activityListAlt.getValue(label), contentDescription = null)
            }
        }
    }
}


/**
 * The caller's modifier comes first in the outer column's chain, so what it sets applies before
 * fillMaxWidth, the click handler and the label semantics.
 */
@Composable
fun ActivityCard(
    label: String,
    color: Color,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val palette = LocalAppPalette.current
    // The 22 is a percentage of the shape's size, so on the 88.dp tile each corner radius works
    // out to about 19.4.dp.
    val shape = RoundedCornerShape(22)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .semantics { contentDescription = label },
        verticalArrangement = Arrangement.spacedBy(9.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Order matters here. The shadow is drawn with clip set to false before the clip, so it
        // stays outside the rounded edge. The clip then keeps the colour and the highlight inside
        // the corners, and the border is drawn along the same shape.
        Box(
            modifier = Modifier
                .size(88.dp)
                .shadow(9.dp, shape, clip = false)
                .clip(shape)
                .background(color)
                .border(1.5.dp, palette.textPrimary.copy(alpha = 0.12f), shape),
            contentAlignment = Alignment.Center
        ) {
            // The content comes first so that the highlight box declared after it is drawn on top
            // of the icon.
            content()
            // Soft highlight over the upper part of the tile
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.46f)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.White.copy(alpha = 0.2f), Color.Transparent)
                        )
                    )
                    .align(Alignment.TopCenter)
            )
        }
        Text(
            text = label,
            modifier = Modifier.widthIn(max = 104.dp),
            color = palette.textPrimary,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = appFontFamily(800),
            letterSpacing = (-0.2).sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.4.sp
        )
    }
}
