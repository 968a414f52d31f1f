/*
 * Renders fixed sample screens, one per instance, from a single integer tag. The companion object
 * holds thirty prebuilt instances with kinds 0 through 29. Calling an instance runs invoke(),
 * which switches on kind and draws one hard-coded layout: rank summaries, house cards, stat rows,
 * bars, colour washes, task prompt cards or insight stacks. Small private helpers cover a few of
 * the branches. No state is shared or changed, so instances can be called in any order and any
 * number of times.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.components.tierBadge
import app.components.updateMiniState
import app.cyvaro.ui.ColorTokens
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.ThemeStyle

/**
 * kind is not checked when an instance is built. Any Int is accepted, and the value alone picks
 * the branch in invoke(); values outside 0..28 fall to the else branch.
 */
class HabitScreenContent(val kind: Int) {
    companion object {
        @JvmField
        val platinumRankCard = HabitScreenContent(0)

        @JvmField
        val tierBadgePreview = HabitScreenContent(1)

        @JvmField
        val miniStatePreview = HabitScreenContent(2)

        @JvmField
        val emeraldRankCard = HabitScreenContent(3)

        @JvmField
        val tideEmberHouses = HabitScreenContent(4)

        @JvmField
        val valeHouse = HabitScreenContent(5)

        @JvmField
        val vesperTideHouses = HabitScreenContent(6)

        @JvmField
        val progressStats = HabitScreenContent(7)

        @JvmField
        val todayStats = HabitScreenContent(8)

        @JvmField
        val rankStats = HabitScreenContent(9)

        @JvmField
        val progressBars = HabitScreenContent(10)

        @JvmField
        val anchorBars = HabitScreenContent(11)

        /**
         * Kind 12 draws the same three bars with the same labels as kind 10.
         */
        @JvmField
        val progressBarsSecond = HabitScreenContent(12)

        @JvmField
        val disciplineFill = HabitScreenContent(13)

        @JvmField
        val focusFill = HabitScreenContent(14)

        @JvmField
        val journalAndWaterTasks = HabitScreenContent(15)

        @JvmField
        val wisdomFill = HabitScreenContent(16)

        @JvmField
        val strengthFill = HabitScreenContent(17)

        @JvmField
        val confidenceFill = HabitScreenContent(18)

        @JvmField
        val morningTasks = HabitScreenContent(19)

        @JvmField
        val focusFillStrong = HabitScreenContent(20)

        @JvmField
        val strengthFillSoft = HabitScreenContent(21)

        @JvmField
        val meditateAndRunTasks = HabitScreenContent(22)

        @JvmField
        val wisdomFillStrong = HabitScreenContent(23)

        @JvmField
        val meditationCard = HabitScreenContent(24)

        @JvmField
        val morningRunCard = HabitScreenContent(25)

        @JvmField
        val vitaminsCard = HabitScreenContent(26)

        @JvmField
        val insightStack = HabitScreenContent(27)

        /**
         * Kind 28 draws the insight stack with selected = 1 and a null onSelect.
         */
        @JvmField
        val insightStackSelected = HabitScreenContent(28)

        /**
         * Kind 29 has no branch of its own. It takes the else branch, which draws the same default
         * insight stack as kind 27.
         */
        @JvmField
        val paddedInsightStack = HabitScreenContent(29)
    }

    @Composable
    private fun morningRunCard() {
        Column(Modifier.padding(Dimens.screenPadding)) {
            TitledCard("Morning run", "3 km", "3 days / week", icon = "run")
        }
    }

    /**
     * Used by kind 27. It passes only a full-width modifier, so the stack gets its default
     * arguments, and the else branch draws the same thing.
     */
    @Composable
    private fun spacerCard() {
        Box(Modifier.padding(20.dp)) {
            InsightCardStack.Content(Modifier.fillMaxWidth())
        }
    }

    /**
     * Used by kind 28. Unlike the default stack, it passes selection index 1 and a null onSelect.
     */
    @Composable
    private fun weightedCard() {
        Box(Modifier.padding(20.dp)) {
            InsightCardStack.Content(Modifier.fillMaxWidth(), selected = 1, onSelect = null)
        }
    }

    /**
     * Used by kind 26, with the same screen padding as the morning run card.
     */
    @Composable
    private fun vitaminsCard() {
        Column(Modifier.padding(Dimens.screenPadding)) {
            TitledCard("Vitamins", "Just check off", "Every day", icon = "vitamins")
        }
    }

    @Composable
    operator fun invoke() {
        // Each branch emits one root element. Kinds 13, 14, 16–18, 20, 21 and 23 are plain
        // full-size tinted boxes, not content.
        when (kind) {
            // Kinds 0 and 3 both call showSeasonSummary with an empty callback. Kind 3 also passes
            // ThemeStyle.Semi and uses the emerald badge and content lambdas.
            0 -> showSeasonSummary(3, "Platinum III", 5420, {}, RankPreviewLambdas.platinumBadge, content = RankPreviewLambdas.platinumContent)
            1 -> tierBadge(116, active = true)
            2 -> updateMiniState(66, true)
            3 -> showSeasonSummary(4, "Emerald II", 6280, {}, RankPreviewLambdas.emeraldBadge, ThemeStyle.Semi, content = RankPreviewLambdas.emeraldContent)
            // spacedBy(sectionSpacing) puts the gap only between the two house blocks. The
            // single-child Column at kind 5 needs no arrangement.
            4 -> Column(Modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
                showHouseInfo(house = House.Tide, description = "Patience, depth, return. Show up the day after the hard day.", members = 531900)
                showHouseInfo(house = House.Ember, description = "For the ones who push when it hurts. Heat, friction, output.", members = 482400)
            }
            5 -> Column(Modifier.padding(Dimens.screenPadding)) {
                showHouseInfo(ThemeStyle.Semi, House.Vale, description = "Slow growers. The streak that keeps after the season ends.", members = 446100)
            }
            6 -> Column(Modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
                showHouseInfo(house = House.Vesper, description = "Late-night runners, dawn-shift writers. Off-peak voltage.", members = 401800)
                // This second Tide block sets name and tagline explicitly and uses a shorter
                // description than kind 4.
                showHouseInfo(house = House.Tide, name = "Tide", tagline = "Leading the pack", description = "Patience, depth, return.", members = 531900)
            }
            // The stat rows differ only in their entries: three here, two for kind 8 and four for
            // kind 9. The list order is the order passed to the row.
            7 -> animatedWeightRow2(listOf(StatEntry("completion", "78%"), StatEntry("tasks done", "87/112"), StatEntry("streak", "9d")), Modifier.padding(20.dp))
            8 -> animatedWeightRow2(listOf(StatEntry("today", "4/6"), StatEntry("streak", "12d")), Modifier.padding(20.dp))
            9 -> animatedWeightRow2(listOf(StatEntry("rank", "Gold IV"), StatEntry("xp", "1,240"), StatEntry("wins", "11"), StatEntry("next gate", "4d")), Modifier.padding(20.dp))
            // Three bars with a fixed 24.dp gap between them. Kind 12 repeats this block exactly.
            10 -> Row(Modifier.padding(20.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                animatedBar("completion", "78%")
                animatedBar("tasks done", "87/112")
                animatedBar("streak", "9d")
            }
            11 -> Row(Modifier.padding(20.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // Both anchor bars set accent = true. The plain stat bars above leave it at its
                // default.
                animatedBar("anchor", "Wake 7:30", accent = true)
                animatedBar("next", "Run 3km", accent = true)
            }
            12 -> Row(Modifier.padding(20.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                animatedBar("completion", "78%")
                animatedBar("tasks done", "87/112")
                animatedBar("streak", "9d")
            }
            // Each wash fills all available space with a theme token colour. The token's alpha is
            // replaced by a fixed value between 0.45 and 0.6, for example 0.45 here.
            13 -> Box(Modifier.fillMaxSize().background(ColorTokens.Discipline.color.copy(alpha = 0.45f), RectangleShape))
            14 -> Box(Modifier.fillMaxSize().background(ColorTokens.Focus.color.copy(alpha = 0.5f), RectangleShape))
            // progress is a 0..1 fraction that matches the chip text. For water, 1.2 / 2 L gives
            // 0.6f. The journal card passes no progress.
            15 -> Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                drawPromptCard(title = "Journal", color = ColorTokens.Wisdom.color, chips = listOf(TaskCardSubtitlePart(TaskCardIcon.Cal, "every day"), TaskCardSubtitlePart(TaskCardIcon.Play, "Anytime")), streak = 21, art = TaskPreviewLambdas.journalArt)
                drawPromptCard(title = "Drink 2L water", color = ColorTokens.Focus.color, chips = listOf(TaskCardSubtitlePart(TaskCardIcon.Cal, "every day"), TaskCardSubtitlePart(TaskCardIcon.Stats, "1.2 / 2 L")), progress = 0.6f, streak = 9, art = TaskPreviewLambdas.waterArt)
            }
            16 -> Box(Modifier.fillMaxSize().background(ColorTokens.Wisdom.color.copy(alpha = 0.5f), RectangleShape))
            17 -> Box(Modifier.fillMaxSize().background(ColorTokens.Strength.color.copy(alpha = 0.6f), RectangleShape))
            18 -> Box(Modifier.fillMaxSize().background(ColorTokens.Confidence.color.copy(alpha = 0.45f), RectangleShape))
            19 -> Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                drawPromptCard(title = "Wake at 6am", color = ColorTokens.Discipline.color, chips = listOf(TaskCardSubtitlePart(TaskCardIcon.Cal, "every day"), TaskCardSubtitlePart(TaskCardIcon.Bolt, "Easy")), streak = 7, art = TaskPreviewLambdas.wakeArt)
                // The cadence chips use a middle-dot escape between the day letters. Reading
                // passes 0f to match 0 / 30 min.
                drawPromptCard(title = "Read 30 minutes", color = ColorTokens.Wisdom.color, chips = listOf(TaskCardSubtitlePart(TaskCardIcon.Cal, "M\u00b7W\u00b7F"), TaskCardSubtitlePart(TaskCardIcon.Stats, "0 / 30 min")), progress = 0f, streak = 3, art = TaskPreviewLambdas.readArt)
                // Full progress 1.0f (5 / 5 sets) is paired with done = true.
                drawPromptCard(title = "Workout 45 minutes", color = ColorTokens.Strength.color, chips = listOf(TaskCardSubtitlePart(TaskCardIcon.Cal, "M\u00b7W\u00b7F"), TaskCardSubtitlePart(TaskCardIcon.Stats, "5 / 5 sets")), progress = 1.0f, streak = 2, done = true, art = TaskPreviewLambdas.workoutArt)
                // This card passes a caption instead of chips and a streak of 0.
                drawPromptCard(title = "Cold shower", color = ColorTokens.Confidence.color, caption = "every day \u00b7 90 seconds", streak = 0, art = TaskPreviewLambdas.coldShowerArt)
            }
            20 -> Box(Modifier.fillMaxSize().background(ColorTokens.Focus.color.copy(alpha = 0.55f), RectangleShape))
            21 -> Box(Modifier.fillMaxSize().background(ColorTokens.Strength.color.copy(alpha = 0.5f), RectangleShape))
            22 -> Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // 5 / 10 min gives progress 0.5f.
                drawPromptCard(title = "Meditate", color = ColorTokens.Focus.color, chips = listOf(TaskCardSubtitlePart(TaskCardIcon.Cal, "every day"), TaskCardSubtitlePart(TaskCardIcon.Stats, "5 / 10 min")), progress = 0.5f, streak = 12, art = TaskPreviewLambdas.meditateArt)
                // This card carries three chips, with a multiplication-sign escape in the cadence.
                // It passes no progress, even though its chip reads 0 / 5 km.
                drawPromptCard(title = "Run 5 km", color = ColorTokens.Strength.color, chips = listOf(TaskCardSubtitlePart(TaskCardIcon.Cal, "3\u00d7/week"), TaskCardSubtitlePart(TaskCardIcon.Bolt, "Hard"), TaskCardSubtitlePart(TaskCardIcon.Stats, "0 / 5 km")), streak = 4, art = TaskPreviewLambdas.runArt)
            }
            23 -> Box(Modifier.fillMaxSize().background(ColorTokens.Wisdom.color.copy(alpha = 0.55f), RectangleShape))
            // Kind 24 is written inline, not as a helper. It is the only TitledCard call here that
            // passes an art name.
            24 -> Column(Modifier.padding(Dimens.screenPadding)) {
                TitledCard("Morning meditation", "15 min", "Every day", art = "art_meditation", icon = "meditate")
            }
            25 -> morningRunCard()
            26 -> vitaminsCard()
            27 -> spacerCard()
            28 -> weightedCard()
            else -> Box(Modifier.padding(20.dp)) {
                InsightCardStack.Content(Modifier.fillMaxWidth())
            }
        }
    }
}
