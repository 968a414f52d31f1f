/*
 * Maps an integer kind to one fixed piece of sample UI, so that ready-made blocks can be passed
 * around and drawn later. A PreviewBlocks instance stores only its kind and draws nothing until
 * invoke is called inside a composition. At that point a when on the kind picks the content. The
 * companion object builds one shared instance for each kind from 0 to 22, so callers normally use
 * those fields rather than constructing new ones. Many branches take their slots from
 * PreviewContents or their data from firstSampleItems and secondSampleItems, so editing those
 * changes every block that uses them.
 */
package app.books

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import chips.Chips
import app.books.SeasonCabinetPlate
import app.fonts.AppFonts as FontFamilies
import app.focus.RankTier
import app.ui2.RewardType
import rows.ListRow
import app.ui.AppHelpers
import app.cyvaro.ui.ColorTokens
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.ColorTokens as StatCategory
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles

// One composable preview block per kind; the shared instances below are reused as slot content.
class PreviewBlocks(
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kinds 0 to 21 have their own branches. Every other value falls to else and draws three
        // time zone rows matching kind 20, including 22 and any negative or larger number.
        when (kind) {
            0 -> {
                // The label-only kinds 0, 2, 3, 5, 7 and 10 differ only in their text and in using
                // the overline or body style. Every Text in this method loads its font through the
                // same FontFamilies call with identical arguments.
                Text(
                    "Wisdom",
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    style = TypeStyles.overlineStyle.toTextStyle()
                )
            }
            1 -> {
                // StatCategory is an import alias for ColorTokens, so this tag is tinted with
                // ColorTokens.Wisdom.color. Kind 6 draws the same Chips.Tag with no color
                // argument.
                Chips.Tag(
                    color = StatCategory.Wisdom.color,
                    content = PreviewContents.wisdomChipContent
                )
            }
            2 -> {
                Text(
                    "Light theme row",
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    style = TypeStyles.bodyStyle.toTextStyle()
                )
            }
            3 -> {
                Text(
                    "Second light row",
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    style = TypeStyles.bodyStyle.toTextStyle()
                )
            }
            4 -> {
                // Two ListRow entries share 16 dp of padding. Only the last sets showSeparator =
                // false, so the first keeps ListRow's default for that flag.
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    ListRow(
                        leading = PreviewContents.lightFirstRowLeading,
                        trailing = PreviewContents.lightFirstRowTrailing,
                        content = PreviewContents.lightFirstRowContent
                    )
                    ListRow(
                        showSeparator = false,
                        content = PreviewContents.lightSecondRowContent
                    )
                }
            }
            5 -> {
                Text(
                    "7d",
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    style = TypeStyles.overlineStyle.toTextStyle()
                )
            }
            6 -> {
                Chips.Tag(
                    content = PreviewContents.plainChipContent
                )
            }
            7 -> {
                Text(
                    "Wake at 6am",
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    style = TypeStyles.bodyStyle.toTextStyle()
                )
            }
            8 -> {
                // In this two-line row, LocalAppColors is an alias for AppTheme.lightColors, so
                // the second line takes secondaryText from lightColors.current.
                Column {
                    Text(
                        "Read 30 minutes",
                        fontFamily = FontFamilies.loadSohne(400, 2, false),
                        style = TypeStyles.bodyStyle.toTextStyle()
                    )
                    Text(
                        "3 of 7 days",
                        color = LocalAppColors.current.secondaryText,
                        fontFamily = FontFamilies.loadSohne(400, 2, false),
                        style = TypeStyles.bodySmallStyle.toTextStyle()
                    )
                }
            }
            9 -> {
                // Uses the same small style as the second line of kind 8, but is colored with
                // accentText from the same light palette.
                Text(
                    "99 XP",
                    color = LocalAppColors.current.accentText,
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    style = TypeStyles.bodySmallStyle.toTextStyle()
                )
            }
            10 -> {
                Text(
                    "Last row, no separator",
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    style = TypeStyles.bodyStyle.toTextStyle()
                )
            }
            11 -> {
                // Three rows: the first fills leading, trailing and content, the middle passes
                // only content, and the last adds a trailing slot.
                Column(modifier = Modifier.padding(16.dp)) {
                    ListRow(
                        leading = PreviewContents.firstRowLeading,
                        trailing = PreviewContents.firstRowTrailing,
                        content = PreviewContents.firstRowContent
                    )
                    ListRow(
                        content = PreviewContents.secondRowContent
                    )
                    // As the last row of the group, this row turns its separator off, matching the
                    // final row in kind 4.
                    ListRow(
                        showSeparator = false,
                        trailing = PreviewContents.lastRowTrailing,
                        content = PreviewContents.lastRowContent
                    )
                }
            }
            12 -> {
                // A 20 dp square filled with ColorTokens.swatchColor; RectangleShape gives it
                // square corners.
                Box(
                    Modifier
                        .size(20.dp)
                        .background(ColorTokens.swatchColor, RectangleShape)
                )
            }
            13 -> {
                // Kinds 13 and 14 render the same two ItemListCard calls with the same data,
                // padding and spacing. Changing one branch does not change the other.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    ItemListCard(
                        firstSampleItems,
                    )
                    ItemListCard(
                        secondSampleItems,
                    )
                }
            }
            14 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    ItemListCard(
                        firstSampleItems,
                    )
                    ItemListCard(
                        secondSampleItems,
                    )
                }
            }
            15 -> {
                // Kinds 15 and 16 pass ThemeStyle.Semi as the second argument, while 13 and 14
                // leave it out.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    ItemListCard(
                        firstSampleItems,
                        ThemeStyle.Semi,
                    )
                    ItemListCard(
                        secondSampleItems,
                        ThemeStyle.Semi,
                    )
                }
            }
            16 -> {
                // Draws only the card built from firstSampleItems, so the Column sets no spacing.
                Column(modifier = Modifier.padding(16.dp)) {
                    ItemListCard(
                        firstSampleItems,
                        ThemeStyle.Semi,
                    )
                }
            }
            17 -> {
                // Season cards use 14 dp padding and, when stacked, 10 dp gaps, tighter than the
                // 16 dp used around the item list cards.
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // In each RewardItem in this method, the boolean is true exactly when its
                    // status text is something other than "Did not unlock". Keep the flag and the
                    // text in step when editing samples.
                    AppHelpers.seasonTierCard(
                        1,
                        "Feb '26",
                        RankTier.Silver,
                        "IV",
                        940,
                        listOf(
                            RewardItem(RewardType.Frame, "S1 Frame", "Did not unlock", false),
                            RewardItem(RewardType.Wallpaper, "Wallpaper", "Did not unlock", false),
                        ),
                    )
                    AppHelpers.seasonTierCard(
                        3,
                        "Apr '26",
                        RankTier.Platinum,
                        "III",
                        5420,
                        listOf(
                            RewardItem(RewardType.Frame, "S3 Frame", "Platinum III cleared", true),
                            RewardItem(RewardType.Wallpaper, "Wallpaper", "5,000 XP cleared", true),
                        ),
                    )
                }
            }
            18 -> {
                // A single card with one reward flagged true and one false, showing a mixed result
                // within one season.
                Column(modifier = Modifier.padding(14.dp)) {
                    AppHelpers.seasonTierCard(
                        4,
                        "May '26",
                        RankTier.Diamond,
                        "V",
                        4880,
                        listOf(
                            RewardItem(RewardType.Frame, "S4 Frame", "Diamond V cleared", true),
                            RewardItem(RewardType.Wallpaper, "Wallpaper", "Did not unlock", false),
                        ),
                    )
                }
            }
            19 -> {
                Column(modifier = Modifier.padding(14.dp)) {
                    // The only season card that passes ThemeStyle.Semi, placed after the reward
                    // list.
                    AppHelpers.seasonTierCard(
                        5,
                        "Jun '26",
                        RankTier.Gold,
                        "V",
                        2100,
                        listOf(
                            RewardItem(RewardType.Frame, "S5 Frame", "Gold V cleared", true),
                            RewardItem(RewardType.Wallpaper, "Wallpaper", "Did not unlock", false),
                        ),
                        ThemeStyle.Semi,
                    )
                }
            }
            20 -> {
                Column {
                    // Only the first row passes isSelected = true and only the last passes
                    // showDivider = false. The middle row relies on TimeZoneRow's defaults for
                    // both.
                    SeasonCabinetPlate.TimeZoneRow(
                        "Los Angeles",
                        "America/Los_Angeles",
                        "GMT-8",
                        "United States",
                        isSelected = true,
                    )
                    SeasonCabinetPlate.TimeZoneRow(
                        "London",
                        "Europe/London",
                        "GMT+0",
                        "United Kingdom",
                    )
                    SeasonCabinetPlate.TimeZoneRow(
                        "Tokyo",
                        "Asia/Tokyo",
                        "GMT+9",
                        "Japan",
                        showDivider = false,
                    )
                }
            }
            21 -> {
                // Kind 21 is kind 20 without the London row. The Tokyo row still turns its divider
                // off because it remains last.
                Column {
                    SeasonCabinetPlate.TimeZoneRow(
                        "Los Angeles",
                        "America/Los_Angeles",
                        "GMT-8",
                        "United States",
                        isSelected = true,
                    )
                    SeasonCabinetPlate.TimeZoneRow(
                        "Tokyo",
                        "Asia/Tokyo",
                        "GMT+9",
                        "Japan",
                        showDivider = false,
                    )
                }
            }
            else -> {
                // Matches the kind 20 branch row for row, but is written out separately, so edits
                // here are not shared with it.
                Column {
                    SeasonCabinetPlate.TimeZoneRow(
                        "Los Angeles",
                        "America/Los_Angeles",
                        "GMT-8",
                        "United States",
                        isSelected = true,
                    )
                    SeasonCabinetPlate.TimeZoneRow(
                        "London",
                        "Europe/London",
                        "GMT+0",
                        "United Kingdom",
                    )
                    SeasonCabinetPlate.TimeZoneRow(
                        "Tokyo",
                        "Asia/Tokyo",
                        "GMT+9",
                        "Japan",
                        showDivider = false,
                    )
                }
            }
        }
    }

    companion object {
        @JvmField val wisdomLabel = PreviewBlocks(0)
        @JvmField val wisdomChip = PreviewBlocks(1)
        @JvmField val lightThemeRowLabel = PreviewBlocks(2)
        @JvmField val secondLightRowLabel = PreviewBlocks(3)
        @JvmField val lightThemeRows = PreviewBlocks(4)
        @JvmField val sevenDayLabel = PreviewBlocks(5)
        @JvmField val plainChip = PreviewBlocks(6)
        @JvmField val wakeAtSixLabel = PreviewBlocks(7)
        @JvmField val readingRowText = PreviewBlocks(8)
        @JvmField val xpLabel = PreviewBlocks(9)
        @JvmField val lastRowLabel = PreviewBlocks(10)
        @JvmField val habitRows = PreviewBlocks(11)
        @JvmField val colorSwatch = PreviewBlocks(12)
        @JvmField val itemListCards = PreviewBlocks(13)
        @JvmField val itemListCardsSecondary = PreviewBlocks(14)
        @JvmField val semiItemListCards = PreviewBlocks(15)
        @JvmField val semiSingleItemListCard = PreviewBlocks(16)
        @JvmField val pastSeasonCards = PreviewBlocks(17)
        @JvmField val diamondSeasonCard = PreviewBlocks(18)
        @JvmField val semiGoldSeasonCard = PreviewBlocks(19)
        @JvmField val threeTimeZoneRows = PreviewBlocks(20)
        @JvmField val twoTimeZoneRows = PreviewBlocks(21)
        /**
         * Kind 22 has no branch of its own, so this instance is drawn by the else branch.
         */
        @JvmField val threeTimeZoneRowsSecondary = PreviewBlocks(22)
    }
}
