/*
 * Builds a fixed set of preview bodies for progress and habit widgets, each exposed from the
 * companion object as a composable lambda. Each companion value creates a private instance with
 * one index, and that instance's content lambda switches on the index when it is composed. The
 * index is therefore fixed at construction and only read at composition time. Branches lay out
 * hard-coded sample values in a Column: step-progress rows, labelled progress bars, countdown bars
 * on a shared background, and habit rows on a rounded card.
 */
package app.countdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.fonts.FontFamilies.loadSohne as loadSohne
import app.invite.StepProgressRow
import app.cyvaro.ui.ColorTokens
import app.cyvaro.ui.Dimens
import app.theme.HabitPalette
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Dimens as Radii
import app.cyvaro.ui.Rarity
import app.cyvaro.ui.Dimens as Strokes
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import app.ui7.ProgressBar
import app.ui8.HabitRow

/**
 * Preview content for step-progress rows, progress bars, countdown bars and habit rows.
 * Each companion entry is one composable preview body, chosen by [index].
 */
class PreviewComposable private constructor(private val index: Int) {
    /**
     * The constructor is private, so these twelve values are the only instances, covering indexes
     * 0 through 11; each value holds its own instance's lambda, not a shared one.
     */
    companion object {
        val previewProgressAlphas: @Composable () -> Unit = PreviewComposable(0).content
        val previewProgressPair: @Composable () -> Unit = PreviewComposable(1).content
        val previewProgressWide: @Composable () -> Unit = PreviewComposable(2).content
        val previewPillarTints: @Composable () -> Unit = PreviewComposable(3).content
        val previewSemiPillStrip: @Composable () -> Unit = PreviewComposable(4).content
        val previewDisciplineStrip: @Composable () -> Unit = PreviewComposable(5).content
        val previewTimerRow: @Composable () -> Unit = PreviewComposable(6).content
        val previewTimerSingle: @Composable () -> Unit = PreviewComposable(7).content
        val previewTimerIntervals: @Composable () -> Unit = PreviewComposable(8).content
        val previewHabitList: @Composable () -> Unit = PreviewComposable(9).content
        val previewHabitSummary: @Composable () -> Unit = PreviewComposable(10).content
        /**
         * Index 11 has no branch of its own and falls through to the else arm; any index above 10
         * would render the same body.
         */
        val previewHabitFallback: @Composable () -> Unit = PreviewComposable(11).content
    }

    /**
     * Declared as a property, so the lambda is created once per instance and captures index; the
     * when is evaluated on every composition, not at construction.
     */
    private val content: @Composable () -> Unit = {
        when (index) {
            // Four step rows cover a partial, a larger emphasized, an empty incomplete and a full
            // emphasized state. Only the progress 0.0f row passes complete = false.
            0 -> {
                Column(modifier = Modifier.fillMaxWidth(1.0f), verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                    StepProgressRow(progress = 0.4f, complete = true)
                    StepProgressRow(progress = 0.8f, complete = true, emphasis = true)
                    StepProgressRow(progress = 0.0f, complete = false)
                    StepProgressRow(progress = 1.0f, complete = true, emphasis = true)
                }
            }
            1 -> {
                Column(modifier = Modifier.fillMaxWidth(1.0f), verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                    StepProgressRow(progress = 0.5f, complete = true, emphasis = true)
                    StepProgressRow(progress = 0.92f, complete = true)
                }
            }
            2 -> {
                Column(modifier = Modifier.fillMaxWidth(1.0f), verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
                    StepProgressRow(progress = 0.25f, complete = true)
                    StepProgressRow(progress = 0.65f, complete = true, emphasis = true)
                }
            }
            // Each label Text sits directly above the bar it describes, so the pairs must stay in
            // this order when adding cases. Every label repeats the same style and loadSohne
            // arguments.
            3 -> {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge)) {
                    Text("Default — orange", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    ProgressBar(progress = 0.45f)
                    Text("Pillar tint — wisdom", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    ProgressBar(progress = 0.7f, tintColor = ColorTokens.Wisdom.color)
                    Text("Rarity tint — master", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    ProgressBar(progress = 0.92f, tintColor = Rarity.Master.color)
                    Text("Empty / 0%", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    // The 0.0f and 1.0f bars exercise both ends of the progress range with the
                    // default tint.
                    ProgressBar(progress = 0.0f)
                    Text("Full / 100%", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    ProgressBar(progress = 1.0f)
                    Text("Task-strip — embedded in card", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    // Shows the TaskStrip variant with the same 0.7f progress and Wisdom tint as
                    // the second bar, so the two differ only in variant.
                    ProgressBar(progress = 0.7f, tintColor = ColorTokens.Wisdom.color, variant = ProgressBarVariant.TaskStrip)
                }
            }
            // Every bar here passes ThemeStyle.Semi, with the default tint,
            // HabitPalette.stripTint, the Discipline token and the Confidence token in turn.
            4 -> {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge)) {
                    Text("Semi — pill radius", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    ProgressBar(progress = 0.55f, themeStyle = ThemeStyle.Semi)
                    ProgressBar(progress = 0.3f, tintColor = HabitPalette.stripTint, themeStyle = ThemeStyle.Semi)
                    ProgressBar(progress = 0.85f, tintColor = ColorTokens.Discipline.color, themeStyle = ThemeStyle.Semi)
                    Text("Task-strip · always pill", style = TypeStyles.bodySmallStyle.toTextStyle(), fontFamily = loadSohne(400, 2, false))
                    ProgressBar(progress = 0.6f, tintColor = ColorTokens.Confidence.color, themeStyle = ThemeStyle.Semi, variant = ProgressBarVariant.TaskStrip)
                }
            }
            // Three unlabelled bars: default tint, Confidence tint, then Discipline tint on the
            // TaskStrip variant.
            5 -> {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge)) {
                    ProgressBar(progress = 0.45f)
                    ProgressBar(progress = 0.8f, tintColor = ColorTokens.Confidence.color)
                    ProgressBar(progress = 0.92f, tintColor = ColorTokens.Discipline.color, variant = ProgressBarVariant.TaskStrip)
                }
            }
            // Indexes 6 through 9 share the same Column modifiers and 24.dp spacing, differing
            // only in which breathProgressBar calls they make.
            6 -> {
                Column(modifier = Modifier.fillMaxWidth(1.0f).background(breathBarBackground).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                    // In every call in this file the fourth argument equals the first divided by
                    // the second: 5 / 16 = 0.3125, 0 / 16 = 0.0, 16 / 16 = 1.0. Changing a count
                    // here means recomputing that fraction to keep the pair consistent.
                    breathProgressBar(5, 16, "3:08", 0.3125f)
                    breathProgressBar(0, 16, "4:00", 0.0f)
                    breathProgressBar(16, 16, "0:00", 1.0f)
                }
            }
            // The only branch that overrides the unit label, and the second call also overrides
            // the unit number colour; 3 / 8 = 0.375 and 9 / 12 = 0.75 keep the fraction rule.
            7 -> {
                Column(modifier = Modifier.fillMaxWidth(1.0f).background(breathBarBackground).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                    breathProgressBar(3, 8, "12:30", 0.375f, unitLabel = "rounds")
                    breathProgressBar(9, 12, "1:20", 0.75f, unitLabel = "blocks", unitNumColor = Color(0xFFA9D6E5))
                }
            }
            // Repeats the first bar from index 6 on its own, with identical arguments.
            8 -> {
                Column(modifier = Modifier.fillMaxWidth(1.0f).background(breathBarBackground).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                    breathProgressBar(5, 16, "3:08", 0.3125f)
                }
            }
            // A single bar using the "intervals" label, with 12 / 24 = 0.5.
            9 -> {
                Column(modifier = Modifier.fillMaxWidth(1.0f).background(breathBarBackground).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                    breathProgressBar(12, 24, "0:45", 0.5f, unitLabel = "intervals")
                }
            }
            10 -> {
                // Radii and Strokes are import aliases of Dimens, so the card radius and the
                // hairline width come from the same object as the spacing values. The clip is
                // applied before the background, so the surface colour fills only the rounded
                // shape.
                Column(
                    modifier = Modifier.padding(20.dp)
                        .clip(RoundedCornerShape(Radii.card))
                        .background(LocalAppColors.current.surface)
                        .border(Strokes.hairline, LocalAppColors.current.foreground.copy(alpha = 0.12f), RoundedCornerShape(Radii.card))
                        .padding(14.dp)
                ) {
                    // Rows pass trendColor from HabitPalette and no iconName, unlike the else
                    // branch; completionPct values run 13, 12, 11, 6, 9.
                    HabitRow(habitName = "Wake up · 7:30am", completionPct = 13, playfulTag = "Anchor habit", trendColor = HabitPalette.anchor)
                    HabitRow(habitName = "2L water", completionPct = 12, playfulTag = "Strong", trendColor = HabitPalette.strong)
                    HabitRow(habitName = "Run 3km", completionPct = 11, playfulTag = "Strong", trendColor = HabitPalette.strongAlt)
                    HabitRow(habitName = "Read 20 pages", completionPct = 6, playfulTag = "Soft spot · evenings", trendColor = HabitPalette.softSpot)
                    // The only row in this card with isFallback = true.
                    HabitRow(habitName = "Meditate 5min", completionPct = 9, playfulTag = "Building", trendColor = HabitPalette.building, isFallback = true)
                }
            }
            else -> {
                // Same card as index 10 but without the border, and rows pass iconName instead of
                // trendColor.
                Column(
                    modifier = Modifier.padding(20.dp)
                        .clip(RoundedCornerShape(Radii.card))
                        .background(LocalAppColors.current.surface)
                        .padding(14.dp)
                ) {
                    HabitRow(habitName = "2L water", completionPct = 9, playfulTag = "Most consistent", iconName = "water")
                    HabitRow(habitName = "Wake up · 7:30am", completionPct = 4, playfulTag = "Soft spot", iconName = "sleep")
                    // As in index 10, only the last row sets isFallback = true.
                    HabitRow(habitName = "Run 3km", completionPct = 5, playfulTag = "Building", iconName = "run", isFallback = true)
                }
            }
        }
    }
}
