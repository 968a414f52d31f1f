/*
 * Maps a fixed integer index to one piece of Compose UI, so a caller can hold a prebuilt scene
 * object and draw it later just by invoking it. The companion object creates one instance for each
 * index from 0 to 29. The composable invoke operator switches on that stored index. Depending on
 * the index, it delegates to seasonWallpaper or tierBadge with different heights and flags, lays
 * out TierCard or drawUnlockCard entries in a padded Column, shows fixed text through
 * showTaskSourceCard, or fills a full-width Box with a gradient or a solid color. Because the
 * index is a private val set at construction, an instance renders the same branch on every call.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.analytics5.DefaultProvider
import app.focus.RankTier
import app.graphics.BrushFactory
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.ui8.seasonWallpaper
import app.ui8.tierBadge

/** Composable content pieces, the one shown is picked by [index]. */
internal class HabitSceneContent(private val index: Int) {
    @Composable
    operator fun invoke() {
        // Each index selects exactly one branch. Any value without its own branch, such as 29 or a
        // negative number, falls through to the else branch at the end.
        when (index) {
            // Indices 0 and 2 both pass maxHeightTemplate 48 but set different flags: isDark here
            // and isBoosted at index 2.
            0 -> seasonWallpaper(
                maxHeightTemplate = 48,
                isDark = true
            )

            // tierBadge is used by indices 1, 15, 18, 22, 23 and 28. Only index 15 passes
            // isWorkBadge false, and scaleHeightSwap takes the values 86, 104 and 116 across these
            // calls.
            1 -> tierBadge(
                scaleHeightSwap = 86,
                isWorkBadge = true
            )

            2 -> seasonWallpaper(
                maxHeightTemplate = 48,
                isBoosted = true
            )

            // Indices 3 to 5 show fixed text through showTaskSourceCard, all with 20 dp padding.
            // Only indices 3 and 5 pass rarityLabel, so index 4 uses that parameter's default.
            3 -> showTaskSourceCard(
                caption = "What's happening in your body",
                description = "Sustained reading thickens the corpus callosum and strengthens " +
                    "left-temporal white matter. Even 20 pages a day measurably increases " +
                    "connectivity in five days.",
                rarityLabel = "Brain Connectivity, 2013",
                modifier = Modifier.padding(20.dp)
            )

            4 -> showTaskSourceCard(
                caption = "Why this matters",
                description = "Habit anchors compound. The hardest week is the one you're in — every " +
                    "wake at 7:30 strengthens the next morning's reflex, and within ten days the " +
                    "alarm stops being the thing that wakes you.",
                modifier = Modifier.padding(20.dp)
            )

            5 -> showTaskSourceCard(
                caption = "The science of momentum",
                description = "Each hour off social feeds reduces attention residue between tasks. " +
                    "Focused work sessions stretch ~18% longer within five days of cutting scroll " +
                    "time, and prefrontal recovery markers show measurable rebound in two weeks.",
                rarityLabel = "J. Experimental Psychology · 2022",
                modifier = Modifier.padding(20.dp)
            )

            6 -> {
            }

            7 -> {
            }

            // Two TierCard entries stacked with 20 dp between them. Indices 9 and 10 each hold a
            // single card and use Arrangement.Top instead.
            8 -> Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                modifier = Modifier.padding(all = 20.dp)
            ) {
                // In each TierCard here, lead and bindMonth carry the same string, and so do
                // badgeHeightTemplate and mainPlanModifier. estimatedMs is passed as a Float
                // fraction: 0.78f for Gold and 0.21f for Bronze.
                TierCard(
                    painter = RankTier.Gold,
                    lead = "Gold IV",
                    trail = "1,480 XP this season",
                    gutter = 320,
                    badgeHeightTemplate = "Gold III",
                    estimatedMs = 0.78f,
                    bindMonth = "Gold IV",
                    mainPlanModifier = "Gold III",
                    hoursOverride = null
                )
                TierCard(
                    painter = RankTier.Bronze,
                    lead = "Bronze IV",
                    trail = "42 XP this season",
                    gutter = 158,
                    badgeHeightTemplate = "Bronze III",
                    estimatedMs = 0.21f,
                    bindMonth = "Bronze IV",
                    mainPlanModifier = "Bronze III",
                    hoursOverride = null
                )
            }

            9 -> Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(all = 20.dp)
            ) {
                // This is the only TierCard that passes accentColor, set to ThemeStyle.Semi. The
                // other TierCard calls leave accentColor at its default.
                TierCard(
                    painter = RankTier.Diamond,
                    lead = "Diamond II",
                    trail = "4,220 XP this season",
                    gutter = 80,
                    badgeHeightTemplate = "Diamond I",
                    estimatedMs = 0.94f,
                    bindMonth = "Diamond II",
                    mainPlanModifier = "Diamond I",
                    accentColor = ThemeStyle.Semi,
                    hoursOverride = null
                )
            }

            10 -> Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(all = 20.dp)
            ) {
                // Unlike the other tiers, this card passes null for both gutter and
                // badgeHeightTemplate, with estimatedMs at 1f. Its mainPlanModifier also names a
                // different tier from its lead.
                TierCard(
                    painter = RankTier.Platinum,
                    lead = "Platinum I",
                    trail = "2,680 XP this season",
                    gutter = null,
                    badgeHeightTemplate = null,
                    estimatedMs = 1f,
                    bindMonth = "Platinum I",
                    mainPlanModifier = "Legendary I",
                    hoursOverride = null
                )
            }

            // Indices 11 and 12 build their gradient with Brush.linearGradient. With no start or
            // end offsets given, that gradient runs from the top-left to the bottom-right of the
            // Box.
            11 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Palette.gradientStart,
                                Palette.gradientEnd
                            )
                        )
                    )
            )

            // Identical to index 11 except for the start color, Palette.gradientAltStart.
            12 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Palette.gradientAltStart,
                                Palette.gradientEnd
                            )
                        )
                    )
            )

            // Starts at the same color as index 11 but ends at Palette.gradientAltEnd. The brush
            // comes from BrushFactory.gradientBrush rather than Brush.linearGradient, so its
            // direction is whatever that factory produces.
            13 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        BrushFactory.gradientBrush(
                            listOf(
                                Palette.gradientStart,
                                Palette.gradientAltEnd
                            )
                        )
                    )
            )

            // Index 14 is the only Box that uses a plain color instead of a brush.
            14 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Palette.solidColor)
            )

            15 -> tierBadge(
                scaleHeightSwap = 104,
                isWorkBadge = false
            )

            16 -> seasonWallpaper(
                maxHeightTemplate = 64,
                isBoosted = true
            )

            // Two unlock cards 16 dp apart. The first passes irisOpen false, a replicaCount and
            // messageCount 0.48f. The second passes irisOpen true, messageCount 1f and no
            // replicaCount.
            17 -> Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.padding(all = 20.dp)
            ) {
                drawUnlockCard(
                    backdropTint = Palette.frameTint,
                    heading = "S3 Frame",
                    sourceHeading = "Gold V or higher",
                    metadata = "Cross 1,500 XP to mint this frame on your profile crest.",
                    revealCta = RewardType.Frame,
                    irisOpen = false,
                    replicaCount = 780,
                    messageCount = 0.48f,
                    rowGutter = CompositionKeys.pressedKey
                )
                // remember keeps one DefaultProvider instance across recompositions instead of
                // building a new one each time. The index never changes, so this branch is
                // composed on every pass and the remembered value survives.
                drawUnlockCard(
                    backdropTint = Palette.gradientStart,
                    heading = "Wallpaper",
                    sourceHeading = "5,000 XP",
                    metadata = "Unlocked. Tap Download to save the high-resolution wallpaper to your camera roll.",
                    revealCta = RewardType.Wallpaper,
                    irisOpen = true,
                    messageCount = 1f,
                    anchorRects = remember { DefaultProvider(index = 11) },
                    rowGutter = CompositionKeys.focusedKey
                )
            }

            18 -> tierBadge(
                scaleHeightSwap = 104,
                isWorkBadge = true
            )

            // Index 19 repeats the S3 Frame card from index 17, but with irisOpen true and
            // messageCount 1f. It passes no replicaCount and uses CompositionKeys.disabledKey as
            // rowGutter.
            19 -> Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.padding(all = 20.dp)
            ) {
                drawUnlockCard(
                    backdropTint = Palette.frameTint,
                    heading = "S3 Frame",
                    sourceHeading = "Gold V or higher",
                    metadata = "Already unlocked. Frame applies at Season close.",
                    revealCta = RewardType.Frame,
                    irisOpen = true,
                    messageCount = 1f,
                    rowGutter = CompositionKeys.disabledKey
                )
            }

            20 -> seasonWallpaper(
                maxHeightTemplate = 64,
                isBoosted = false
            )

            // Index 21 is the closed Wallpaper card with progress filled in. Its messageCount
            // 0.84f matches the 4,200 of 5,000 XP in its text, since 4,200 / 5,000 = 0.84. It is
            // also the only unlock card that passes estimateDays.
            21 -> Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.padding(all = 20.dp)
            ) {
                drawUnlockCard(
                    backdropTint = Palette.gradientStart,
                    heading = "Wallpaper",
                    sourceHeading = "5,000 XP",
                    metadata = "Earn 4,200 → 5,000 XP. About 40 habit tasks away.",
                    estimateDays = ThemeStyle.Semi,
                    revealCta = RewardType.Wallpaper,
                    irisOpen = false,
                    replicaCount = 800,
                    messageCount = 0.84f,
                    rowGutter = CompositionKeys.errorKey
                )
            }

            22 -> tierBadge(
                scaleHeightSwap = 116,
                isWorkBadge = true
            )

            23 -> tierBadge(
                scaleHeightSwap = 116,
                isWorkBadge = true
            )

            24 -> seasonWallpaper(
                maxHeightTemplate = 66,
                isBoosted = true
            )

            // StatsGridRow receives a remembered DefaultProvider as its modifier argument, created
            // on the first composition of this branch and reused afterward. Each remember call
            // site holds its own value, so index 27 gets a separate instance.
            25 -> StatsGridRow(
                lead = 12,
                trail = "Legendary I",
                estimatedMs = 12480,
                modifier = remember { DefaultProvider(index = 11) },
                accentColor = null,
                bindYear = ProgramDayManager.leadIcon,
                hoursOverride = ProgramDayManager.trailIcon
            )

            26 -> seasonWallpaper(
                maxHeightTemplate = 66,
                isBoosted = true
            )

            // Index 27 follows the same pattern as index 25. It differs only in the numbers, the
            // tier string and the alternate ProgramDayManager icon pair.
            27 -> StatsGridRow(
                lead = 3,
                trail = "Platinum III",
                estimatedMs = 5420,
                modifier = remember { DefaultProvider(index = 11) },
                accentColor = null,
                bindYear = ProgramDayManager.leadIconAlt,
                hoursOverride = ProgramDayManager.trailIconAlt
            )

            // Indices 22, 23 and 28 pass identical arguments, so they draw the same tierBadge.
            28 -> tierBadge(
                scaleHeightSwap = 116,
                isWorkBadge = true
            )

            else -> seasonWallpaper(
                maxHeightTemplate = 66,
                isBoosted = true
            )
        }
    }

    /**
     * Each val is constructed once, when the companion object is first accessed, and is then
     * shared by every caller. Referring to the same named scene therefore always yields the same
     * instance and the same branch.
     */
    companion object {
        val cardVariantA: HabitSceneContent = HabitSceneContent(0)
        val progressIndicatorA: HabitSceneContent = HabitSceneContent(1)
        val cardVariantB: HabitSceneContent = HabitSceneContent(2)
        val brainConnectivityCard: HabitSceneContent = HabitSceneContent(3)
        val habitAnchorsCard: HabitSceneContent = HabitSceneContent(4)
        val momentumCard: HabitSceneContent = HabitSceneContent(5)
        val emptyPaneA: HabitSceneContent = HabitSceneContent(6)
        val emptyPaneB: HabitSceneContent = HabitSceneContent(7)
        val rankGoldBronzeRow: HabitSceneContent = HabitSceneContent(8)
        val rankDiamondRow: HabitSceneContent = HabitSceneContent(9)
        val rankPlatinumRow: HabitSceneContent = HabitSceneContent(10)
        val twoColorGradientA: HabitSceneContent = HabitSceneContent(11)
        val twoColorGradientB: HabitSceneContent = HabitSceneContent(12)
        val paddedGradientRow: HabitSceneContent = HabitSceneContent(13)
        val solidBackground: HabitSceneContent = HabitSceneContent(14)
        val progressIndicatorB: HabitSceneContent = HabitSceneContent(15)
        val cardVariantC: HabitSceneContent = HabitSceneContent(16)
        val s3FrameAndWallpaperCards: HabitSceneContent = HabitSceneContent(17)
        val progressIndicatorC: HabitSceneContent = HabitSceneContent(18)
        val unlockedFrameCard: HabitSceneContent = HabitSceneContent(19)
        val cardVariantD: HabitSceneContent = HabitSceneContent(20)
        val wallpaperProgressCard: HabitSceneContent = HabitSceneContent(21)
        val progressIndicatorD: HabitSceneContent = HabitSceneContent(22)
        val progressIndicatorE: HabitSceneContent = HabitSceneContent(23)
        val cardVariantE: HabitSceneContent = HabitSceneContent(24)
        val legendaryBadge: HabitSceneContent = HabitSceneContent(25)
        val cardVariantF: HabitSceneContent = HabitSceneContent(26)
        val platinumBadge: HabitSceneContent = HabitSceneContent(27)
        val progressIndicatorF: HabitSceneContent = HabitSceneContent(28)
        /**
         * Index 29 has no branch of its own, so this instance renders through else. That gives the
         * same seasonWallpaper call as indices 24 and 26.
         */
        val cardVariantG: HabitSceneContent = HabitSceneContent(29)
    }
}
