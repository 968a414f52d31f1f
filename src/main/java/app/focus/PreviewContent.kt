/*
 * Provides a fixed catalog of sample UI in which each enum constant draws one small Compose layout
 * built only from literal values. A caller picks a constant and invokes its Render override. That
 * override arranges Rows and Columns with padding and spacing, then calls imported components such
 * as WeekDayCell, StatChip, ValueInput, Checklist, SummaryRow and FilterChip with hard-coded
 * arguments. The constants hold no fields and share no state, and every onClick or onValueChange
 * handler passed here is an empty lambda. Render is @Composable, so it can only be invoked from
 * inside a composition.
 */
package app.focus

import android.support.v4.media.session.f
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import artwork.Strength
import calendar.WeekDayCell
import checklist.Checklist
import androidx.compose.material3.FilterChip as FilterChip
import com.google.android.gms.internal.play_billing.r
import design.Bolt
import design.Shield
import design.Sun
import app.cyvaro.ui.textStyleOf as textStyle
import glyphs.Rain
import inputs.ValueInput
import io.sentry.config.x
import stats.StatChip
import summary.SummaryRow
import app.cyvaro.ui.ColorTokens as AchievementStat
import app.cyvaro.ui.ThemeStyle as ChipSize
import app.theme.FocusColors
import app.cyvaro.ui.TypeStyles as FocusType
import app.cyvaro.ui.Dimens as Spacing
import app.fonts.FontFamilies.loadSohne as appFontFamily
/**
 * Static preview bodies, one per entry.
 */
internal enum class PreviewContent {
    /**
     * Shows the caption type style with the family from appFontFamily(400); the explicit
     * fontFamily argument to Text takes precedence over any family the style carries.
     */
    SkippedLabelPreview {
        @Composable
        override fun Render() {
            Text(
                text = "Skipped",
                style = textStyle(FocusType.caption),
                fontFamily = appFontFamily(400),
            )
        }
    },
    /**
     * Uses the same style and family as SkippedLabelPreview, and only the string differs, so a
     * styling change meant for both labels has to be made in both entries.
     */
    TodayLabelPreview {
        @Composable
        override fun Render() {
            Text(
                text = "Today",
                style = textStyle(FocusType.caption),
                fontFamily = appFontFamily(400),
            )
        }
    },
    AchievementsRowPreview {
        @Composable
        override fun Render() {
            Column(modifier = Modifier.padding(16.dp)) {
                // Modifier order matters here: clip comes first, so the 55% alpha card background
                // is cut to the 8 dp rounded corners, and padding comes after background, so the
                // 14 dp inset falls inside the tinted area.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(FocusColors.CardBackground.copy(alpha = 0.55f))
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Each of the five calls takes weight 1f, so they share the width left after
                    // the four 6 dp gaps equally; with 300 dp available the gaps take 24 dp and
                    // each entry gets (300 − 24) / 5 = 55.2 dp.
                    f("Wisdom", 88, Rain, AchievementStat.Wisdom.color, modifier = Modifier.weight(1f))
                    f("Confidence", 124, Bolt, AchievementStat.Confidence.color, modifier = Modifier.weight(1f))
                    // This is the only call in this row that passes the extra true argument.
                    // Because that argument is positional, the modifier must follow it
                    // positionally too, while the other calls skip it and name modifier instead.
                    f("Strength", 197, Strength, AchievementStat.Strength.color, true, Modifier.weight(1f))
                    f("Discipline", 142, Shield, AchievementStat.Discipline.color, modifier = Modifier.weight(1f))
                    f("Focus", 128, Sun, AchievementStat.Focus.color, modifier = Modifier.weight(1f))
                }
            }
        }
    },
    /**
     * Uses the same card container as AchievementsRowPreview with three weighted entries, so each
     * gets a third of the width after two 6 dp gaps; here Wisdom is the one given the positional
     * true.
     */
    AchievementsRowShortPreview {
        @Composable
        override fun Render() {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(FocusColors.CardBackground.copy(alpha = 0.55f))
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    f("Wisdom", 342, Rain, AchievementStat.Wisdom.color, true, Modifier.weight(1f))
                    f("Confidence", 211, Bolt, AchievementStat.Confidence.color, modifier = Modifier.weight(1f))
                    f("Discipline", 198, Shield, AchievementStat.Discipline.color, modifier = Modifier.weight(1f))
                }
            }
        }
    },
    /**
     * Uses three entries like AchievementsRowShortPreview, but with the values and true flag taken
     * from the five-entry row, so Strength again carries the flag.
     */
    AchievementsRowTrioPreview {
        @Composable
        override fun Render() {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(FocusColors.CardBackground.copy(alpha = 0.55f))
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    f("Wisdom", 88, Rain, AchievementStat.Wisdom.color, modifier = Modifier.weight(1f))
                    f("Strength", 197, Strength, AchievementStat.Strength.color, true, Modifier.weight(1f))
                    f("Focus", 128, Sun, AchievementStat.Focus.color, modifier = Modifier.weight(1f))
                }
            }
        }
    },
    DefaultPreview {
        @Composable
        override fun Render() {
            // Renders nothing.
        }
    },
    GoldPlatTierPreview {
        @Composable
        override fun Render() {
            // Stacks three calls 10 dp apart, which makes two gaps or 20 dp of spacing in total.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The first call passes only a label, while the next two add a FocusColors tier
                // color as a second argument.
                r("Gold III")
                r("Plat I", FocusColors.TierSilver)
                r("Bronze II", FocusColors.TierCopper)
            }
        }
    },
    /**
     * Contains the first two calls of GoldPlatTierPreview unchanged, with one 10 dp gap between
     * them.
     */
    PlatTierPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                r("Gold III")
                r("Plat I", FocusColors.TierSilver)
            }
        }
    },
    /**
     * Has a single child, so the column gets no spacing argument.
     */
    GoldOnlyPreview {
        @Composable
        override fun Render() {
            Column(modifier = Modifier.padding(16.dp)) {
                r("Gold III")
            }
        }
    },
    NumberCellRowPreview {
        @Composable
        override fun Render() {
            // Padding is applied before fillMaxWidth, so the row fills the width that remains
            // inside the 16 dp inset.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Weight sets each cell's width first, and aspectRatio(1f) then makes the height
                // equal to it. With 328 dp of row width, three 6 dp gaps leave 310 dp, so each
                // square is 77.5 dp on a side. Cells "2" and "4" differ from "1" and "3" only in
                // the second argument.
                WeekDayCell("1", false, false, Modifier.weight(1f).aspectRatio(1f))
                WeekDayCell("2", true, false, Modifier.weight(1f).aspectRatio(1f))
                WeekDayCell("3", false, false, Modifier.weight(1f).aspectRatio(1f))
                WeekDayCell("4", true, false, Modifier.weight(1f).aspectRatio(1f))
            }
        }
    },
    WeekDayShortRowPreview {
        @Composable
        override fun Render() {
            // Between them the four cells cover every pairing of selected and isToday: Mo has
            // neither, Tu is today only, We is selected only and Th has both. All other arguments
            // are identical, so any visual difference comes from those two flags.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A fixed 40 dp height is used instead of aspectRatio, so the cells widen with the
                // row but never grow taller.
                WeekDayCell(
                    text = "Mo",
                    selected = false,
                    isToday = false,
                    textSize = 14.sp,
                    textLetterSpacing = 0.42.sp,
                    modifier = Modifier.weight(1f).height(40.dp),
                    textWeight = 800,
                    selectedAlpha = 0.85f,
                    todayAlpha = 0.55f,
                    cornerRadius = 8.dp,
                    enabled = true,
                    onClick = {},
                )
                WeekDayCell(
                    text = "Tu",
                    selected = false,
                    isToday = true,
                    textSize = 14.sp,
                    textLetterSpacing = 0.42.sp,
                    modifier = Modifier.weight(1f).height(40.dp),
                    textWeight = 800,
                    selectedAlpha = 0.85f,
                    todayAlpha = 0.55f,
                    cornerRadius = 8.dp,
                    enabled = true,
                    onClick = {},
                )
                WeekDayCell(
                    text = "We",
                    selected = true,
                    isToday = false,
                    textSize = 14.sp,
                    textLetterSpacing = 0.42.sp,
                    modifier = Modifier.weight(1f).height(40.dp),
                    textWeight = 800,
                    selectedAlpha = 0.85f,
                    todayAlpha = 0.55f,
                    cornerRadius = 8.dp,
                    enabled = true,
                    onClick = {},
                )
                WeekDayCell(
                    text = "Th",
                    selected = true,
                    isToday = true,
                    textSize = 14.sp,
                    textLetterSpacing = 0.42.sp,
                    modifier = Modifier.weight(1f).height(40.dp),
                    textWeight = 800,
                    selectedAlpha = 0.85f,
                    todayAlpha = 0.55f,
                    cornerRadius = 8.dp,
                    enabled = true,
                    onClick = {},
                )
            }
        }
    },
    WeekDayRowPreview {
        @Composable
        override fun Render() {
            // The two lists are paired by position, not by value, so the repeated "T" and "S"
            // letters are harmless. Both lists must stay the same length, because dates[i] throws
            // IndexOutOfBoundsException if dates is shorter than days.
            val days = listOf("S", "M", "T", "W", "T", "F", "S")
            val dates = listOf("13", "14", "15", "16", "17", "18", "19")
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Only index 6 (date "19", caption "S") is both selected and today, and the other
                // six cells have neither flag. Seven weighted cells with six 6 dp gaps split
                // whatever width remains after 36 dp of spacing.
                days.forEachIndexed { i, d ->
                    WeekDayCell(
                        text = dates[i],
                        selected = i == 6,
                        isToday = i == 6,
                        caption = d,
                        tone = CellTone.Ink,
                        textWeight = 900,
                        textSize = 14.sp,
                        textLetterSpacing = (-0.31).sp,
                        captionWeight = 700,
                        captionSize = 8.5.sp,
                        captionLetterSpacing = 0.85.sp,
                        cornerRadius = 12.dp,
                        modifier = Modifier.weight(1f).height(60.dp),
                        enabled = true,
                        onClick = {},
                    )
                }
            }
        }
    },
    StatsRowMixedPreview {
        @Composable
        override fun Render() {
            // The first three chips sit in one Row, and the two larger examples are stacked below
            // it, each separated by Spacing.md.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.md),
            ) {
                // No weights are given, so each chip is only as wide as its own content.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    StatChip(symbol = Symbols.Streak, value = 14)
                    StatChip(symbol = Symbols.Trophy, value = 2)
                    StatChip(symbol = Symbols.Xp, value = 2_674)
                }
                // The underscores are Kotlin digit separators, so this passes the integer 1234567,
                // the longest value in the catalog.
                StatChip(symbol = Symbols.Xp, value = 1_234_567)
                // This is the only chip in the catalog that passes highlight = true.
                StatChip(symbol = Symbols.Streak, value = 7, highlight = true)
            }
        }
    },
    StatsRowWidePreview {
        @Composable
        override fun Render() {
            // Contains one Row of three chips with larger values than the Mixed and Narrow
            // entries.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.md),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    StatChip(symbol = Symbols.Streak, value = 21)
                    StatChip(symbol = Symbols.Trophy, value = 5)
                    StatChip(symbol = Symbols.Xp, value = 12_345)
                }
            }
        }
    },
    StatsRowNarrowPreview {
        @Composable
        override fun Render() {
            // Its chip values (14, 2 and 2_674) match the first row of StatsRowMixedPreview
            // exactly, without the two stacked chips.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.md),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    StatChip(symbol = Symbols.Streak, value = 14)
                    StatChip(symbol = Symbols.Trophy, value = 2)
                    StatChip(symbol = Symbols.Xp, value = 2_674)
                }
            }
        }
    },
    EntryInputPreview {
        @Composable
        override fun Render() {
            // fillMaxWidth comes before padding, so the column spans the full width and the
            // Spacing.md inset is applied inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.md),
            ) {
                // onValueChange is an empty lambda, so nothing this preview owns records what is
                // typed.
                ValueInput(InputKind.Entry, onValueChange = {})
            }
        }
    },
    TimeInputPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.md),
            ) {
                // Identical to EntryInputPreview apart from InputKind.Time.
                ValueInput(InputKind.Time, onValueChange = {})
            }
        }
    },
    TimeInputSmallPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.md),
            ) {
                // Identical to TimeInputPreview apart from size = ComponentSize.Sm.
                ValueInput(InputKind.Time, onValueChange = {}, size = ComponentSize.Sm)
            }
        }
    },
    StreakCountersPreview {
        @Composable
        override fun Render() {
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // There are four calls spaced 20 dp apart; the last repeats the value 4 and also
                // passes CountTone.Muted.
                x(1)
                x(4)
                x(24)
                x(4, CountTone.Muted)
            }
        }
    },
    StreakCountersShortPreview {
        @Composable
        override fun Render() {
            // Keeps only the plain and muted calls with the value 4 from StreakCountersPreview.
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                x(4)
                x(4, CountTone.Muted)
            }
        }
    },
    StreakCountersAltPreview {
        @Composable
        override fun Render() {
            // Its argument list is identical, call for call, to StreakCountersPreview.
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                x(1)
                x(4)
                x(24)
                x(4, CountTone.Muted)
            }
        }
    },
    HabitChecklistPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.xs),
            ) {
                // The items mix calls with no extra arguments, calls with checked = true, and
                // calls that also pass rank 1 or 2.
                Checklist("Build a daily habit", checked = true)
                Checklist("Break a bad habit")
                Checklist("Reset my mornings")
                Checklist("Sleep more", checked = true, rank = 1)
                Checklist("Exercise daily", checked = true, rank = 2)
                // Here rank = null is passed explicitly, whereas the first three items omit rank
                // entirely.
                Checklist("Read more", rank = null)
            }
        }
    },
    HabitChecklistShortPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.xs),
            ) {
                // The rank-1 and rank-2 items carry their priority in the label text as well as in
                // the rank argument.
                Checklist("Build a daily habit", checked = true)
                Checklist("Stay focused")
                Checklist("Top priority — sleep", checked = true, rank = 1)
                Checklist("Second priority — focus", checked = true, rank = 2)
            }
        }
    },
    HabitChecklistSmallPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.xs),
            ) {
                // Only one ranked item appears here, with rank = 1.
                Checklist("Build a daily habit", checked = true)
                Checklist("Reset my mornings")
                Checklist("Pick #1 — read more", checked = true, rank = 1)
            }
        }
    },
    HabitChecklistLongPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.xs),
            ) {
                // Ranks run 1 to 3, all with checked = true.
                Checklist("Sleep more", checked = true, rank = 1)
                Checklist("Exercise daily", checked = true, rank = 2)
                Checklist("Read more", checked = true, rank = 3)
                // These two items pass done = true instead of checked or rank; it is the only use
                // of done in the catalog.
                Checklist("Meditate", done = true)
                Checklist("Eat healthier", done = true)
            }
        }
    },
    FilterChipsPreview {
        @Composable
        override fun Render() {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // "All" is the only chip that passes selected = true, and it passes no color,
                // while each other chip passes a FocusColors rarity color.
                FilterChip(label = "All", selected = true)
                FilterChip(label = "Common", color = FocusColors.RarityCommon)
                FilterChip(label = "Rare", color = FocusColors.RarityRare)
                FilterChip(label = "Master", color = FocusColors.RarityMaster)
            }
        }
    },
    FilterChipsSemiPreview {
        @Composable
        override fun Render() {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Every chip here passes size = ChipSize.Semi, and the Rare chip from
                // FilterChipsPreview is left out.
                FilterChip(label = "All", selected = true, size = ChipSize.Semi)
                FilterChip(
                    label = "Common",
                    color = FocusColors.RarityCommon,
                    size = ChipSize.Semi,
                )
                FilterChip(
                    label = "Master",
                    color = FocusColors.RarityMaster,
                    size = ChipSize.Semi,
                )
            }
        }
    },
    FilterChipsShortPreview {
        @Composable
        override fun Render() {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Keeps the first two chips of FilterChipsPreview at the default size.
                FilterChip(label = "All", selected = true)
                FilterChip(label = "Common", color = FocusColors.RarityCommon)
            }
        }
    },
    FilterChipsSemiShortPreview {
        @Composable
        override fun Render() {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Combines the two chips of FilterChipsShortPreview with the Semi size.
                FilterChip(label = "All", selected = true, size = ChipSize.Semi)
                FilterChip(
                    label = "Common",
                    color = FocusColors.RarityCommon,
                    size = ChipSize.Semi,
                )
            }
        }
    },
    SummaryRowsPreview {
        @Composable
        override fun Render() {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each call passes two label and value pairs as strings. Values such as "12,400"
                // and "+3" arrive already formatted, so no number formatting happens in this file.
                SummaryRow("Finished", "Plat III", "XP earned", "12,400")
                // The fifth argument, FocusColors.StreakAccent, is given only on this row.
                SummaryRow("Streak", "21 days", "Tier up", "+3", FocusColors.StreakAccent)
            }
        }
    },
    /**
     * The semicolon ends the entry list, which Kotlin requires before the enum can declare members
     * such as Render.
     */
    ;

    /**
     * Because Render is abstract, each constant must override it, and a new entry without a body
     * will not compile.
     */
    @Composable
    abstract fun Render()
}
