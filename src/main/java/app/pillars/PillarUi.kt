/*
 * Compose building blocks for the pillar progress screens. showPillarSummary turns the title and
 * subtitle of a ProgressState into percentages through getPillarScore and writes them as bold
 * markdown lines. showPillarList and showSuggestedTasks draw rows of pillar chips and tappable
 * task rows, and each task row draws its icon through showTaskIcon. showPillarAnalysis is a fixed
 * empty-state layout that ends with a slot the caller fills. Every score is a fraction that is
 * multiplied by 100 and rounded to a whole percent.
 */
@file:JvmName("PillarUi")

package app.pillars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.program.v5.getIconName
import kotlin.math.roundToInt
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import app.ui8.BoldMarkdownText
import app.dimens.iconPainter as painterForIconName
import app.theme.ThemeColors
import app.home.AttentionColor
import app.i18n.localize

/**
 * Keys are lowercase, and showPillarList looks up the raw string before it capitalizes it, so
 * "Wisdom" finds no icon. "consistency" has no entry, so its chip shows only the text.
 */
private val pillarIcons = mapOf(
    "wisdom" to R.drawable.brain_white,
    "confidence" to R.drawable.sunrise_white,
    "strength" to R.drawable.icon_gym,
    "discipline" to R.drawable.lock_white,
    "focus" to R.drawable.donut_white
)

/** The bold colour of the strongest pillar's name: the pillars' accent green. */
val StrongPillarColor = Color(PillarColors.accent.toULong())

/** Card naming the strongest pillar and the one that needs attention. */
@Composable
fun showPillarSummary(state: ProgressState) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
        .background(ThemeColors.cardBackground).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start) {
        // An empty title skips the strongest-pillar line completely, so the card can hold one line
        // or none.
        if (state.title.isNotEmpty()) {
            // getPillarScore matches the capitalized names exactly, and any other title gives 0.0,
            // which shows as 0%. For example, 0.736 × 100 = 73.6, which rounds to 74%.
            val score = (getPillarScore(state, state.title) * 100).roundToInt()
            BoldMarkdownText(
                "Your strongest pillar is **${state.title}** ($score%).",
                13.sp, color = Color.White.copy(alpha = 0.7f), boldColor = StrongPillarColor
            )
        }
        // This line is skipped when the subtitle names the same pillar as the title, so one pillar
        // is never shown as both the strongest and the one needing attention.
        if (state.subtitle.isNotEmpty() && state.subtitle != state.title) {
            val score = (getPillarScore(state, state.subtitle) * 100).roundToInt()
            BoldMarkdownText(
                "**${state.subtitle}** needs attention ($score%).",
                13.sp, color = Color.White.copy(alpha = 0.7f), boldColor = AttentionColor
            )
        }
    }
}

/**
 * The label is localized before it is shown. The score is a fraction, so 0.876 becomes 87.6 and
 * displays as 88%, and values above 1 show as more than 100%.
 */
@Composable
fun showPillarScore(label: String, score: Double) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(localize(label), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center)
        Text("${(100 * score).roundToInt()}%", color = Color.White.copy(alpha = 0.6f), fontSize = 9.sp,
            fontWeight = FontWeight.Medium)
    }
}

/** Chip row with an icon and the capitalized name of each pillar. */
@Composable
fun showPillarList(pillars: List<String>) {
    Row(Modifier.clip(RoundedCornerShape(6.dp)).background(Color.White.copy(alpha = 0.1f))
        .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // There is one chip per entry, in list order, and a duplicate name shows up twice.
        pillars.forEach { p ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // When the name has no icon in the map, the chip still shows its text, with no gap
                // left for an icon.
                pillarIcons[p]?.let { Icon(painterResource(it), null, Modifier.size(12.dp), tint = Color.White) }
                // Only the first character is uppercased, so "focus" becomes "Focus", and an empty
                // name stays empty.
                Text(p.replaceFirstChar { it.uppercase() }, color = Color.White, fontSize = 11.sp,
                    fontFamily = appFontFamily(400))
            }
        }
    }
}

/** Suggested tasks callout. */
@Composable
fun showSuggestedTasks(targets: ArrayList<PillarTarget>, onTargetClick: ((PillarTarget) -> Unit)?) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start) {
        Text(localize("Suggested tasks"), color = Color.White, fontSize = 15.sp,
            fontFamily = headingFontFamily(700))
        // Rows stay clickable only when a callback is given. With a null callback, clickable is
        // turned off, so taps do nothing and no ripple appears.
        targets.forEach { t ->
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                    .background(ThemeColors.cardBackground).border(1.dp, ThemeColors.cardBorder, RoundedCornerShape(10.dp))
                    .clickable(enabled = onTargetClick != null) { onTargetClick?.invoke(t) }
                    .padding(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), Alignment.CenterVertically
            ) {
                // Passing null as the icon name makes showTaskIcon take the icon from the task
                // key, and this icon is all the row shows.
                showTaskIcon(null, taskKey = t.taskKey)
            }
        }
    }
}

/** Empty-state screen: title, subtitle, placeholder emoji, hint and the share button slot. */
@Composable
fun showPillarAnalysis(
    state: ProgressState,
    modifier: Modifier, onShareClick: ((PillarTarget) -> Unit)?,
    shareButtonContent: @Composable () -> Unit
) {
    val activePillars = state.visibleItems.filter { (it as PillarTarget).taskKey !in state.completedIds }
    // The padding comes after verticalScroll, so the scrollable area fills the whole width while
    // the content sits inside the 20 dp side padding.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // The title, subtitle, emoji and hint are fixed localized strings and do not depend on
        // state.
        Text(
            localize("6-Pillar Analysis"),
            Modifier.padding(top = 12.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontFamily = appFontFamily(700)
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            localize("Based on the last 7 days of activity"),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 14.sp,
            fontFamily = appFontFamily(400)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "📊", fontSize = 60.sp)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            localize("Complete any task to enable the progress analysis"),
            Modifier.padding(horizontal = 40.dp),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The caller's slot is drawn last, inside the scrolling column, so it scrolls along with
        // the text above it.
        shareButtonContent()
    }
}

/**
 * size sets the side of the square background in dp, and padding sets the side of the icon image
 * itself. With the defaults, a 16 dp icon sits centered in a 30 dp box, with 7 dp on each side.
 */
@Composable
fun showTaskIcon(
    iconName: String?, taskKey: String,
    size: Int = 30,
    padding: Int = 16
) {

    // The clip comes before the background, so the background colour gets the 6 dp rounded
    // corners.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(ThemeColors.iconBackground),
        contentAlignment = Alignment.Center
    ) {

        // An explicit iconName wins. Otherwise the name is taken from taskKey through getIconName
        // and then turned into a painter.
        val iconPainter = painterForIconName(
            iconName ?: getIconName(taskKey)
        )

        // The white tint replaces the image's own colours, so every icon appears as a
        // single-colour white shape on the icon background.
        Image(
            painter = iconPainter,
            contentDescription = "Task icon",
            modifier = Modifier.size(padding.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )

    }


}

/** Extracts value for specific pillar name safely. */
private fun getPillarScore(state: ProgressState, name: String): Double = when (name) {
    "Wisdom" -> state.metrics.wisdom
    "Strength" -> state.metrics.strength
    "Confidence" -> state.metrics.confidence
    "Discipline" -> state.metrics.discipline
    "Focus" -> state.metrics.focus
    "Consistency" -> state.metrics.consistency
    else -> 0.0
}
