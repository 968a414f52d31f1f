/*
 * Private Compose @Preview functions that exist only for the IDE preview pane. Each one wraps
 * hard-coded sample values for the rank, XP, streak and promotion components in Dark. It then lays
 * them out in a padded Column or Row with fixed spacing. The functions share no state and call
 * each other nowhere, so the tooling can render each one on its own in any order, and editing one
 * preview affects no other.
 */
package app.focus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.promotion.PromotionBadge
import app.rank.TierBadgeLabeled
import app.summary.XpSummaryCard
import app.cyvaro.ui.Dimens
import app.ui.theme.Emphasis
import app.ui.theme.LocalAppColors
import app.ui.theme.StreakAccent
import app.cyvaro.ui.TypeStyles
import app.xp.XpCard

// region Rank
@Preview
@Composable
private fun XpCardPreview() {
    // Every preview puts its layout inside the Dark block, so any fix to the shared surrounding
    // applies to all the previews at once.
    Dark {
        Column(Modifier.padding(16.dp)) {
            // The four positional strings are passed in the order XpCard declares its parameters,
            // so swapping two of them swaps where they appear on the card.
            XpCard("Finished", "Plat III", "XP earned", "12,400")
        }
    }
}

@Preview
@Composable
private fun XpCardFinishedPreview() {
    Dark {
        Column(Modifier.padding(16.dp)) {
            XpCard("Finished", "Plat III", "XP earned", "12,400")
        }
    }
}

@Preview
@Composable
private fun XpCardStreakPreview() {
    Dark {
        // Arrangement.spacedBy puts the 12.dp gap only between children, never before the first or
        // after the last, so the two stacked cards sit 12.dp apart inside the 16.dp padding.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            XpSummaryCard("Finished", "Plat III", "XP earned", "12,400")
            // Passing accent by name overrides only that parameter, so the first card keeps the
            // component's default accent and the pair shows both variants side by side.
            XpSummaryCard("Streak", "21 days", "Tier up", "+3", accent = StreakAccent)
        }
    }
}

@Preview
@Composable
private fun XpSummaryCardPreview() {
    Dark {
        Column(Modifier.padding(16.dp)) {
            // Uses the same four sample strings as the XpCard previews, so the two card components
            // can be compared with equal content.
            XpSummaryCard("Finished", "Plat III", "XP earned", "12,400")
        }
    }
}

@Preview
@Composable
private fun XpSummaryCardFinishedPreview() {
    Dark {
        Column(Modifier.padding(16.dp)) {
            XpSummaryCard("Finished", "Plat III", "XP earned", "12,400")
        }
    }
}

@Preview
@Composable
private fun TierLadderPreview() {
    Dark {
        // A 20.dp outer padding and a 16.dp gap separate the caption labels from the badge rows.
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // LocalAppColors.current is read during composition, so the muted colour comes from
            // whatever value is provided higher in the tree, or from the local's default if none
            // is.
            Text(
                "Tier ladder",
                style = TypeStyles.overline.toTextStyle(),
                color = LocalAppColors.current.textMuted,
                fontFamily = appFontFamily(400, false),
            )
            // Three badges per row keep each row narrow, and the 6.dp gap is applied only between
            // neighbours.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadgeLabeled(tier = RankTier.Bronze, division = "IV")
                TierBadgeLabeled(tier = RankTier.Silver, division = "II")
                TierBadgeLabeled(tier = RankTier.Gold, division = "III")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadgeLabeled(tier = RankTier.Platinum, division = "I")
                TierBadgeLabeled(tier = RankTier.Diamond, division = "II")
                TierBadgeLabeled(tier = RankTier.Master, division = "")
            }
            // The second caption reuses the first caption's style, colour and font, so only the
            // text tells the two sections apart.
            Text(
                "Compact — for friend rows / leaderboards",
                style = TypeStyles.overline.toTextStyle(),
                color = LocalAppColors.current.textMuted,
                fontFamily = appFontFamily(400, false),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Only this row passes density, so the rows above render with TierBadgeLabeled's
                // default density for comparison.
                TierBadgeLabeled(tier = RankTier.Gold, division = "III", density = BadgeDensity.Compact)
                TierBadgeLabeled(tier = RankTier.Platinum, division = "I", density = BadgeDensity.Compact)
                TierBadgeLabeled(tier = RankTier.Diamond, division = "II", density = BadgeDensity.Compact)
            }
        }
    }
}

@Preview
@Composable
private fun TierLadderRowsPreview() {
    Dark {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadgeLabeled(tier = RankTier.Gold, division = "III")
                TierBadgeLabeled(tier = RankTier.Platinum, division = "I")
                TierBadgeLabeled(tier = RankTier.Master, division = "")
            }
        }
    }
}

@Preview
@Composable
private fun TierLadderMixedPreview() {
    Dark {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadgeLabeled(tier = RankTier.Bronze, division = "IV")
                TierBadgeLabeled(tier = RankTier.Gold, division = "III")
                TierBadgeLabeled(tier = RankTier.Diamond, division = "II")
            }
        }
    }
}

@Preview
@Composable
private fun StreakChipsPreview() {
    Dark {
        // The larger 40.dp padding and 24.dp spacing leave room around the chips.
        Column(Modifier.padding(40.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            StreakChip(days = 7)
            StreakChip(days = 21)
            // The same day count as the first chip is repeated with highlighted = true, so the
            // only visible difference is the highlight state.
            StreakChip(days = 7, highlighted = true)
        }
    }
}

@Preview
@Composable
private fun StreakHeroPreview() {
    Dark {
        // CenterHorizontally centres each hero within the Column's width, because the two heroes
        // can differ in width.
        Column(
            Modifier.padding(40.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StreakHero(7)
            StreakHero(21)
        }
    }
}

@Preview
@Composable
private fun TierGridPreview() {
    Dark {
        // Dimens.screenPadding replaces the literal dp values used elsewhere, so this grid follows
        // the shared screen inset.
        Column(Modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadge(tier = RankTier.Bronze, division = "V")
                TierBadge(tier = RankTier.Silver, division = "III")
                TierBadge(tier = RankTier.Gold, division = "II")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadge(tier = RankTier.Platinum, division = "I")
                TierBadge(tier = RankTier.Diamond, division = "II")
                TierBadge(tier = RankTier.Master, division = "I")
            }
        }
    }
}

@Preview
@Composable
private fun SemiTierPreview() {
    Dark {
        Row(Modifier.padding(Dimens.screenPadding), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Emphasis.Semi is passed by name, and tier and division stay as in the grid previews
            // so the change of emphasis stands out.
            TierBadge(emphasis = Emphasis.Semi, tier = RankTier.Gold, division = "II")
            TierBadge(emphasis = Emphasis.Semi, tier = RankTier.Diamond, division = "II")
        }
    }
}

@Preview
@Composable
private fun TierGridCompactPreview() {
    Dark {
        Column(Modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadge(tier = RankTier.Bronze, division = "V")
                TierBadge(tier = RankTier.Silver, division = "III")
                TierBadge(tier = RankTier.Gold, division = "II")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TierBadge(tier = RankTier.Platinum, division = "I")
                TierBadge(tier = RankTier.Diamond, division = "II")
                TierBadge(tier = RankTier.Master, division = "I")
            }
        }
    }
}

@Preview
@Composable
private fun PromotionBadgesPreview() {
    Dark {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Promotions pass a positive xpDelta, from 740 up to 8200, so both a small and a large
            // delta are shown.
            PromotionBadge("Plat II", "Plat III", xpDelta = 740, change = RankChange.Promote)
            PromotionBadge("Gold I", "Plat IV", xpDelta = 8200, change = RankChange.Promote)
            // The demotion row pairs RankChange.Demote with a negative xpDelta of -1240 and moves
            // from a Plat tier down to Gold.
            PromotionBadge("Plat IV", "Gold I", xpDelta = -1240, change = RankChange.Demote)
            // xpDelta and change are omitted, so PromotionBadge's own default values for both
            // parameters are the ones rendered.
            PromotionBadge("Bronze III", "Silver I")
        }
    }
}

@Preview
@Composable
private fun PromotionBadgesPairPreview() {
    Dark {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Only one promotion and one demotion are shown, so the two change directions can be
            // compared without the other rows.
            PromotionBadge("Plat II", "Plat III", xpDelta = 740, change = RankChange.Promote)
            PromotionBadge("Plat IV", "Gold I", xpDelta = -1240, change = RankChange.Demote)
        }
    }
}

@Preview
@Composable
private fun PromotionPairPreview() {
    Dark {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            PromotionBadge("Plat II", "Plat III", xpDelta = 740, change = RankChange.Promote)
            PromotionBadge("Plat IV", "Gold I", xpDelta = -1240, change = RankChange.Demote)
        }
    }
}
// endregion
