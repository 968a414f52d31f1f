/*
 * Builds a set of preview screens. Each is a top-level value made by passing a content lambda to
 * PreviewScreen, and each lambda lays out fixed sample data in a padded Column or Box. The first
 * group calls feature components directly: chapter cards, progress cards, breathing-session rows,
 * streak cards and penalty rules. Neighbouring previews vary only one or two inputs. The second
 * group delegates to private composable helpers at the bottom of the file, so each of those
 * previews shows one piece: stat cells, leaderboard rows, goal cards, a coloured dot or a text
 * label. The dot and label helpers are reused as slot content in showActionButtons, so editing
 * them changes both the isolated previews and the action-row preview. No preview reads the
 * lambda's parameter, and none holds state.
 */
package app.books

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analytics.PenaltyRuleCard
import app.analytics.StepList
import app.feature.ActionRow
import app.feature.ComposeScopeOps
import app.focus.RankTier
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.programs.StreakCard
import app.quote.ui.AuthScreens
import app.cyvaro.ui.Palette
import app.cyvaro.ui.Dimens as Spacing
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import app.ui.shared.ProgressCard

// ── Preview screens ──
val HabitStatusPreviewAll = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each call passes, in order, a number, a title, an integer (0 here), a glyph, a
        // TaskStatus, a Float and a colour. The five rows go through Done, InProgress and Next in
        // ascending number order.
        AuthScreens.drawChapterCard(1, "You are not your willpower", 0, "◐", TaskStatus.Done, 0f, Color(0xFF7B9D7C))
        AuthScreens.drawChapterCard(2, "Cue–routine–reward", 0, "◇", TaskStatus.Done, 0f, Color(0xFFD97757))
        // Only the InProgress row carries a non-zero Float here (0.4f); the Done and Next rows
        // pass 0f.
        AuthScreens.drawChapterCard(3, "Make it obvious, make it easy", 0, "◆", TaskStatus.InProgress, 0.4f, Color(0xFF7AAEC0))
        AuthScreens.drawChapterCard(4, "Attractive + satisfying", 0, "★", TaskStatus.Next, 0f, Color(0xFF5A6E89))
        AuthScreens.drawChapterCard(5, "The valley of disappointment", 0, "\u2307", TaskStatus.Next, 0f, Color(0xFF9B7BB0))
    }
}

/**
 * Reduces the full list to numbers 1, 3 and 5, keeping their titles, glyphs and colours, so the
 * two previews can be compared side by side. The in-progress row's Float is 0.6f here instead of
 * 0.4f.
 */
val HabitStatusPreviewFiltered = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AuthScreens.drawChapterCard(1, "You are not your willpower", 0, "◐", TaskStatus.Done, 0f, Color(0xFF7B9D7C))
        AuthScreens.drawChapterCard(3, "Make it obvious, make it easy", 0, "◆", TaskStatus.InProgress, 0.6f, Color(0xFF7AAEC0))
        AuthScreens.drawChapterCard(5, "The valley of disappointment", 0, "\u2307", TaskStatus.Next, 0f, Color(0xFF9B7BB0))
    }
}

val HabitStatusPreviewSingle = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keeps number 5 and its glyph but changes the rest: a new title, the integer 7 instead of
        // 0, a Float of 0.08f, and Palette.Accent in place of a literal ARGB colour.
        AuthScreens.drawChapterCard(5, "Build your morning anchor", 7, "\u2307", TaskStatus.InProgress, 0.08f, Palette.Accent)
    }
}
val MetricsPreview = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // All values are preformatted strings, and todayValue is target minus current: 2.1 L − 0.7
        // L gives "+1.4 L". category is null in every ProgressCard in this file.
        ProgressCard(
            type = "water", category = null,
            currentValue = "0.7 L", targetValue = "2.1 L",
            todayValue = "+1.4 L",
            habitLabel = "Daily water",
        )
        // The sign flips because the target is earlier than the current value: going from 10:48 AM
        // back to 7:42 AM is 3h 06m, written "-3h 06m".
        ProgressCard(
            type = "sleep", category = null,
            currentValue = "10:48 AM", targetValue = "7:42 AM",
            todayValue = "-3h 06m",
            habitLabel = "Wake-up time",
        )
        // Going from 4h 22m down to 2h 38m is 1h 44m, so todayValue is "-1h 44m".
        ProgressCard(
            type = "screentime", category = null,
            currentValue = "4h 22m", targetValue = "2h 38m",
            todayValue = "-1h 44m",
            habitLabel = "Phone screen time",
        )
        // With the current value at "0 pages", todayValue is a label ("new habit") rather than a
        // difference, which covers the zero-start case.
        ProgressCard(
            type = "read", category = null,
            currentValue = "0 pages", targetValue = "14 pages / day",
            todayValue = "new habit",
            habitLabel = "Reading",
        )
    }
}

/**
 * Both cards start from zero, so todayValue equals the whole target: 0 km to 22.4 km gives "+22.4
 * km".
 */
val RunMetricsPreview = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ProgressCard(
            type = "run", category = null,
            currentValue = "0 km", targetValue = "22.4 km — pace +18%",
            todayValue = "+22.4 km",
            habitLabel = "Weekly distance",
        )
        // Going from 0 / wk to 4 / wk gives "+4"; the unit is left out of todayValue.
        ProgressCard(
            type = "meditate", category = null,
            currentValue = "0 / wk", targetValue = "4 / wk",
            todayValue = "+4",
            habitLabel = "Mindfulness",
        )
    }
}
/**
 * background comes before padding in the modifier chain, so the 22 dp inset is filled with
 * InkColor as well. Swapping the two would leave the padding uncoloured.
 */
val BreathingSessionsPreview = PreviewScreen { _ ->
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(InkColor)
            .padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // mood and note are optional. This row passes both, the next passes only mood, and the
        // third passes both again with a longer note. Each mood is an emoji plus a label wrapped
        // in MoodOption.
        DurationRow(
            program = "4-7-8", cycles = 2,
            time = "Yesterday · 11:42 PM",
            mood = MoodOption("🙂", "Settled"),
            note = "Mind kept replaying tomorrow's meeting. Three rounds in, my jaw unclenched.",
        )
        DurationRow(
            program = "Box", cycles = 3,
            time = "Yesterday · 9:15 AM",
            mood = MoodOption("😐", "Neutral"),
        )
        DurationRow(
            program = "Cyclic Sighing", cycles = 5,
            time = "Mon · 7:30 AM",
            mood = MoodOption("😌", "Calm"),
            note = "Quiet kitchen, second coffee. Felt the breath drop into my belly for the first time this week.",
        )
    }
}


/**
 * The three single-row previews cover the remaining argument combinations. This one omits both
 * mood and note, the Physio one passes only mood, and the 4-7-8 one passes only note. Together
 * with the list above, every combination of the two optional arguments is shown. TopStart
 * alignment pins the row to the top-left of the padded area.
 */
val BreathingSessionPreviewBox = PreviewScreen { _ ->
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(InkColor)
            .padding(22.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        DurationRow(
            program = "Box", cycles = 1,
            time = "Just now",
        )
    }
}

val BreathingSessionPreviewPhysio = PreviewScreen { _ ->
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(InkColor)
            .padding(22.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        DurationRow(
            program = "Physiological Sigh", cycles = 1,
            time = "Today · 6:08 AM",
            mood = MoodOption("😬", "Tense"),
        )
    }
}

val BreathingSessionPreview478 = PreviewScreen { _ ->
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(InkColor)
            .padding(22.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        DurationRow(
            program = "4-7-8", cycles = 4,
            time = "Sat · 10:22 PM",
            note = "Couldn't sleep. Ran two rounds and the mind finally quieted.",
        )
    }
}
/**
 * Each StreakCard gets seven pastDays values between 0.0 and 1.0. Optional arguments
 * (penaltyActive, pushupStreak, matchups, showDetails) are set only on the card that shows that
 * variation.
 */
val ProgramCardsPreview = PreviewScreen {_ ->

    Column(
        modifier = Modifier.padding(vertical = 16.dp),
    ) {
        // Leaves every optional argument after isSelf at its default; streak 18 against totalDays
        // 90.
        StreakCard(
            username = "Alex Chen", flag = "🇸🇬", goalLabel = "Body Reset",
            streak = 18, totalDays = 90,
            pastDays = listOf(1.0, 1.0, 1.0, 0.6, 1.0, 1.0, 1.0),
            rank = RankTier.Gold, rankDiv = "III", points = 12,
            isSelf = true,
        )
        // The only card in this file with penaltyActive = true. It pairs that with pushupStreak =
        // 4 and points = 0, and its pastDays are mostly 0.0, matching the low streak of 3.
        StreakCard(
            username = "Sam Rivera", flag = "🇲🇽", goalLabel = "Mind Reset",
            streak = 3, totalDays = 66,
            pastDays = listOf(1.0, 0.0, 0.0, 0.4, 0.0, 0.0, 0.0),
            rank = RankTier.Bronze, rankDiv = "IV", points = 0,
            isSelf = false,
            penaltyActive = true,
            pushupStreak = 4,
        )
        // Every pastDays entry is 1.0 here, and showDetails = false is set together with matchups
        // = 12.
        StreakCard(
            username = "Yuki Tanaka", flag = "🇯🇵", goalLabel = "Mind Reset",
            streak = 47, totalDays = 90,
            pastDays = listOf(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0),
            rank = RankTier.Platinum, rankDiv = "I", points = 47,
            isSelf = true,
            matchups = 12,
            showDetails = false,
        )
    }
}

/**
 * Second sample set, covering the Diamond and Silver tiers; the non-self card again passes
 * showDetails = false.
 */
val ProgramCardsPreviewB = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
    ) {
        StreakCard(
            username = "Maya Patel", flag = "🇮🇳", goalLabel = "Body Reset",
            streak = 33, totalDays = 66,
            pastDays = listOf(1.0, 1.0, 0.7, 1.0, 1.0, 1.0, 0.0),
            rank = RankTier.Diamond, rankDiv = "II", points = 33,
            isSelf = true,
        )
        StreakCard(
            username = "Theo", flag = "🇫🇷", goalLabel = "Read 30m",
            streak = 8, totalDays = 30,
            pastDays = listOf(1.0, 1.0, 1.0, 0.0, 1.0, 1.0, 0.0),
            rank = RankTier.Silver, rankDiv = "III", points = 8,
            isSelf = false,
            showDetails = false,
        )
    }
}

val ProgramCardsPreviewC = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
    ) {
        StreakCard(
            username = "Hana", flag = "🇰🇷", goalLabel = "Wake at 6am",
            streak = 5, totalDays = 30,
            pastDays = listOf(1.0, 1.0, 1.0, 0.5, 1.0, 0.0, 1.0),
            rank = RankTier.Gold, rankDiv = "III", points = 5,
            isSelf = true,
        )
        // The Master tier card passes an empty rankDiv where the other tiers pass a Roman numeral.
        // Its points (50) are also larger than its streak (12), unlike most cards here.
        StreakCard(
            username = "Priya", flag = "🇮🇳", goalLabel = "Mind Reset",
            streak = 12, totalDays = 66,
            pastDays = listOf(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0),
            rank = RankTier.Master, rankDiv = "", points = 50,
            isSelf = false,
            showDetails = false,
        )
    }
}
/**
 * Rule cards in the Semi style. Each call passes theme, icon, title and description. Only the last
 * card sets showDivider = false; the earlier ones keep that parameter's default.
 */
val PenaltyRulesPreviewSemi = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        PenaltyRuleCard(ThemeStyle.Semi, PenaltyIcon.Reset, "Skip a task = Penalty",
            "10 push-ups · 10 sit-ups · 10 squats added to today.")
        PenaltyRuleCard(ThemeStyle.Semi, PenaltyIcon.Clock, "Penalty must be completed today",
            "Miss it and your program resets to Day 1.")
        PenaltyRuleCard(ThemeStyle.Semi, PenaltyIcon.Lock, "Program can't be edited",
            "Follow the path. No reroutes.")
        PenaltyRuleCard(ThemeStyle.Semi, PenaltyIcon.Warn, "No room for failure",
            "One missed penalty and you're back to Day 1.", showDivider = false)
    }
}

/**
 * Repeats the first two rules in the Brutalist style, with three cards instead of four. The edit
 * rule uses PenaltyIcon.CalendarHide in place of Lock, and again only the final card turns
 * showDivider off.
 */
val PenaltyRulesPreviewBrutalist = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        PenaltyRuleCard(ThemeStyle.Brutalist, PenaltyIcon.Reset, "Skip a task = Penalty",
            "10 push-ups · 10 sit-ups · 10 squats added to today.")
        PenaltyRuleCard(ThemeStyle.Brutalist, PenaltyIcon.Clock, "Penalty must be completed today",
            "Miss it and your program resets to Day 1.")
        PenaltyRuleCard(ThemeStyle.Brutalist, PenaltyIcon.CalendarHide, "Program can't be edited",
            "Follow the path. No reroutes.", showDivider = false)
    }
}

/**
 * Compact form: every call leaves out the description, so each card gets only theme, icon and
 * title.
 */
val PenaltyRulesPreviewCompact = PreviewScreen { _ ->
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        PenaltyRuleCard(ThemeStyle.Semi, PenaltyIcon.Reset, "Skip a task = Penalty")
        PenaltyRuleCard(ThemeStyle.Semi, PenaltyIcon.Clock, "Penalty must be completed today")
        PenaltyRuleCard(ThemeStyle.Semi, PenaltyIcon.Warn, "No room for failure", showDivider = false)
    }
}
// ── Sub-level screens ──

val StatsCardsPreview = PreviewScreen {
    // From here on, each preview body is a single call to a private helper defined below, which
    // keeps the sample data inside the helper.
    showStatsCards()
}

val ChallengersPreview = PreviewScreen {
    showChallengerStats()
}

val RewardsTotalPreview = PreviewScreen {
    showRewardsStats()
}

val LeaderboardPreview = PreviewScreen {
    showLeaderboard()
}

val LeaderboardAvatarsPreview = PreviewScreen {
    showLeaderboardEntries()
}

val LeaderboardStreakPreview = PreviewScreen {
    showLeaderboardPreview()
}

val GoalCardsPreview = PreviewScreen {
    showGoalCards()
}

val SemiGoalCardsPreview = PreviewScreen {
    showSemiGoalCards()
}

val VisibilityCardsPreview = PreviewScreen {
    showVisibilityCards()
}

/**
 * Calls showDivider with 32f and Palette.DotLarge, which gives a 32 dp circle.
 * DividerPreviewDefault below passes the same arguments.
 */
val DividerPreview = PreviewScreen {
    showDivider(32f, Palette.DotLarge)
}

val PomodoroPreview = PreviewScreen {
    showPomodoro()
}

/**
 * The 20 dp variant with Palette.DotSmall, the same pair used for the inactive row in
 * showActionButtons.
 */
val DividerPreviewB = PreviewScreen {
    showDivider(20f, Palette.DotSmall)
}

val MeditationLabelPreview = PreviewScreen {
    showMeditationLabel()
}

/**
 * Combines the dot and label helpers above into two ActionRow entries.
 */
val ActionButtonsPreview = PreviewScreen {
    showActionButtons()
}

val DividerPreviewDefault = PreviewScreen {
    showDivider(32f, Palette.DotLarge)
}

// ── Helper Composables ──

@Composable
private fun showStatsCards() {
    // Two StepList groups stacked 16 dp apart, with three and two cells. Each InfoCellRow takes a
    // label, a value and a third string.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        StepList(cells = listOf(
            InfoCellRow("Rewards", "12", "of 24"),
            InfoCellRow("Seasons", "3", "played"),
            InfoCellRow("Top tier", "Gold I", "reached"),
        ))
        StepList(cells = listOf(
            InfoCellRow("Challengers", "1.9K", "this Season"),
            InfoCellRow("Duration", "30d", "ends May 1"),
        ))
    }
}

@Composable
private fun showChallengerStats() {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // Both cells pass null as the third argument, showing the nullable case of InfoCellRow's
        // last argument.
        StepList(cells = listOf(
            InfoCellRow("Challengers", "12,400", null),
            InfoCellRow("Duration", "21d", null),
        ))
    }
}

@Composable
private fun showRewardsStats() {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        StepList(cells = listOf(
            InfoCellRow("Rewards", "12", "of 24"),
            InfoCellRow("Total", "24,800", "XP"),
        ))
    }
}

/**
 * Four rows from BaseDecoder.streakRow. The positional arguments are position, name and two
 * integers. The rows are ordered by the last integer, descending: 2200, 1840, 1620, 1480.
 */
@Composable
private fun showLeaderboard() {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // Passes a positive rankDelta of 110 and no proofHint.
        BaseDecoder.streakRow(
            1, "Alex Chen", 47, 2200,
            flag = "🇺🇸", goalLabel = "Body Reset · Day 47/90",
            rankDelta = 110,
        )
        // Pairs a negative rankDelta (-25) with TrendDelta(HolderWrapper.Up, 2), a mixed-sign
        // case.
        BaseDecoder.streakRow(
            2, "Maya Patel", 33, 1840,
            flag = "🇮🇳", goalLabel = "Mind Reset · Day 33/66",
            rankDelta = -25,
            proofHint = TrendDelta(HolderWrapper.Up, 2),
        )
        // goalLabel is null and rankDelta is omitted, leaving only the Down TrendDelta.
        BaseDecoder.streakRow(
            3, "Jules", 12, 1620,
            flag = "🇫🇷", goalLabel = null,
            proofHint = TrendDelta(HolderWrapper.Down, 1),
        )
        // The only row in this helper with isSelf = true. Its first integer (12) ties with the row
        // above, while its last integer is lower (1480 vs 1620).
        BaseDecoder.streakRow(
            4, "You", 12, 1480,
            flag = "🇺🇸", goalLabel = "Body Reset · Day 18/90",
            rankDelta = 80,
            isSelf = true,
        )
    }
}

/**
 * Two-row variant. The first row sets only flag and goalLabel beyond the positional values; the
 * second has a null goalLabel and a positive rankDelta of 60.
 */
@Composable
private fun showLeaderboardEntries() {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        BaseDecoder.streakRow(
            1, "Yuki Tanaka", 12, 980,
            flag = "🇯🇵", goalLabel = "Read 30m · Day 12",
        )
        BaseDecoder.streakRow(
            2, "Theo", 8, 840,
            flag = "🇩🇪", goalLabel = null,
            rankDelta = 60,
        )
    }
}

@Composable
private fun showLeaderboardPreview() {
    // The second row again mixes a negative rankDelta (-15) with an Up TrendDelta.
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        BaseDecoder.streakRow(
            1, "Hana", 5, 720,
            flag = "🇰🇷", goalLabel = "Wake at 6am · Day 5",
        )
        BaseDecoder.streakRow(
            2, "Priya", 3, 640,
            flag = "🇮🇳", goalLabel = null,
            rankDelta = -15,
            proofHint = TrendDelta(HolderWrapper.Up, 4),
        )
    }
}

@Composable
private fun showGoalCards() {
    // Cards spaced by Spacing.CardGap. Every RankItem call passes pct, days, flag, username,
    // streak and rank. totalDays, done and theme vary between cards.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.CardGap),
    ) {
        ComposeScopeOps.RankItem(
            pct = 22, days = 185,
            flag = "🇺🇸", username = "Run a sub-25 5K",
            streak = 55,
            totalDays = 12, rank = RankTier.Gold,
        )
        // The only card with done = true.
        ComposeScopeOps.RankItem(
            pct = 7, days = 1480,
            flag = "🇺🇸", username = "Body Reset · Day 18/90",
            streak = 120, done = true,
            totalDays = 47, rank = RankTier.Platinum,
        )
        // Edge case: pct above 100 (132), null username and null streak, with totalDays left at
        // its default.
        ComposeScopeOps.RankItem(
            pct = 132, days = 60,
            flag = "🇮🇳", username = null,
            streak = null,
            rank = RankTier.Bronze,
        )
        // Pairs the smallest pct (3) with the largest days value (4210).
        ComposeScopeOps.RankItem(
            pct = 3, days = 4210,
            flag = "🇫🇷", username = "On a tear",
            streak = 240,
            totalDays = 5, rank = RankTier.Silver,
        )
    }
}

@Composable
private fun showSemiGoalCards() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.CardGap),
    ) {
        // Same first card as in showGoalCards, with theme = ThemeStyle.Semi added; both cards here
        // use that theme.
        ComposeScopeOps.RankItem(
            pct = 22, days = 185,
            flag = "🇺🇸", username = "Run a sub-25 5K",
            streak = 55, totalDays = 12, rank = RankTier.Gold,
            theme = ThemeStyle.Semi,
        )
        ComposeScopeOps.RankItem(
            pct = 11, days = 980,
            flag = "🇯🇵", username = "Mind Reset · Day 33/66",
            streak = 90,
            totalDays = 33, rank = RankTier.Diamond,
            theme = ThemeStyle.Semi,
        )
    }
}

@Composable
private fun showVisibilityCards() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.CardGap),
    ) {
        // Two identical cards that differ only in visibility, Visible then Hidden, so any visual
        // difference comes from that argument alone.
        ComposeScopeOps.RankItem(
            pct = 22, days = 185,
            flag = "🇺🇸", username = "Run a sub-25 5K",
            streak = 55, totalDays = 12, rank = RankTier.Gold,
            visibility = NextStepVisibility.Visible,
        )
        ComposeScopeOps.RankItem(
            pct = 22, days = 185,
            flag = "🇺🇸", username = "Run a sub-25 5K",
            streak = 55, totalDays = 12, rank = RankTier.Gold,
            visibility = NextStepVisibility.Hidden,
        )
    }
}

// Round colour dot of the given size.
@Composable
private fun showDivider(h: Float, color: Color) {
    // size sets width and height to the same value, so the CircleShape background is a full
    // circle: h = 32f gives a 32 dp dot, h = 20f a 20 dp dot. The Box has no content of its own.
    Box(
        modifier = Modifier.size(h.dp).background(color, CircleShape),
    )
}

/**
 * The explicit fontFamily argument to Text is applied over the family in the converted bodyStyle,
 * so the weight-400 family is used whatever that style holds.
 */
@Composable
private fun showPomodoro() {
    Text(
        "Pomodoro 25m",
        style = TypeStyles.bodyStyle.toTextStyle(),
        fontFamily = FontFamilies.loadSohne(400),
    )
}

/**
 * Same setup as showPomodoro with a different string; the two helpers are separate, so changing
 * one leaves the other as it is.
 */
@Composable
private fun showMeditationLabel() {
    Text(
        "Meditation 10m",
        style = TypeStyles.bodyStyle.toTextStyle(),
        fontFamily = FontFamilies.loadSohne(400),
    )
}

@Composable
private fun showActionButtons() {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // Leaves active at its default and pairs the 32 dp DotLarge dot with the Pomodoro label.
        ActionRow(
            leading = { showDivider(32f, Palette.DotLarge) },
            label = { showPomodoro() },
        )
        // Sets active = false and uses the 20 dp DotSmall dot and the meditation label, so the two
        // rows differ in every input.
        ActionRow(
            active = false,
            leading = { showDivider(20f, Palette.DotSmall) },
            label = { showMeditationLabel() },
        )
    }
}
