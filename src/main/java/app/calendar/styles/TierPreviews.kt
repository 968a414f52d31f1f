/*
 * Defines Compose preview functions that draw parts of the design system inside AppTheme. The
 * parts are a plain colored box, rows of NameAvatar that vary name, size and color, ScoreBars fed
 * seven-value score lists, and TierTransitionScene moving between Silver and Gold. Each function
 * is private and standalone, shares no state, and nothing in the file calls it. Each @Preview
 * fixes the frame size through widthDp and heightDp, and each body opens with AppTheme, so every
 * previewed piece is drawn under that theme.
 */
package app.calendar.styles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.focus.RankTier
import app.focus.TierAction
import app.fonts.FontFamilies.loadSohne as sohneFontFamily
import app.journey.ScoreBars
import app.lifereset.ui.TierTransitionScene
import app.login.NameAvatar
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.cyvaro.ui.Rarity
import app.cyvaro.ui.TypeStyles

/**
 * Draws one 56 dp square filled with Palette.Sage500 in a 400 by 160 dp frame, large enough that
 * the square never needs to scale.
 */
@Suppress("ktlint:standard:function-naming")
@Preview(showBackground = true, widthDp = 400, heightDp = 160)
@Composable
private fun HeaderPreview() {
    AppTheme {
        Box(
            modifier =
                Modifier
                    .size(56.dp)
                    .background(Palette.Sage500),
        )
    }
}

/**
 * Stacks two avatar rows, a caption and an avatar with a content slot, 20 dp apart. The frame is
 * 620 dp tall to hold all four children.
 */
@Suppress("ktlint:standard:no-multi-spaces", "ktlint:standard:multiline-expression-wrapping")
@Preview(showBackground = true, widthDp = 400, heightDp = 620)
@Composable
private fun RankingListPreview() {
    AppTheme {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The first two calls pass only a name and so fall back to NameAvatar's default
                // size and color. The next two pass 56 dp and 26 dp, which puts the default beside
                // a larger and a smaller size in one row.
                NameAvatar("Alex Chen")
                NameAvatar("Maya Patel")
                NameAvatar("JK", size = 56.dp)
                NameAvatar("Theo", size = 26.dp)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Size stays at the default except in the last call, and the color argument comes
                // from Palette and from Rarity.Master in turn.
                NameAvatar("Gold Pass", color = Palette.Gold500)
                NameAvatar("Diamond", color = Palette.Diamond)
                NameAvatar("Master", color = Rarity.Master.color)
                NameAvatar("You", size = 56.dp, color = Palette.Sage500)
            }
            Text(
                "With image slot",
                fontFamily = sohneFontFamily(400, false),
                style = TypeStyles.BodySmall.toTextStyle(),
            )
            // The slot lambda fills the avatar's bounds and clips to CircleShape before the
            // background. Because clip comes first, the Sage400 fill is drawn round; swapping the
            // two modifiers would paint a square.
            NameAvatar(
                "Photo",
                size = 56.dp,
                content = {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .background(Palette.Sage400),
                    )
                },
            )
        }
    }
}

/**
 * A 360 dp frame with one row of three avatars: one on the defaults, one with the Gold500 color
 * and one at 30 dp.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 360)
@Composable
private fun SmallRankingPreview() {
    AppTheme {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NameAvatar("Asa")
                NameAvatar("Yuki Tanaka", color = Palette.Gold500)
                NameAvatar("Dmitri", size = 30.dp)
            }
        }
    }
}

/**
 * Uses the same layout as SmallRankingPreview with three avatars; only the last call passes a
 * color, Rarity.Master.color.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 360)
@Composable
private fun LightModeRankingPreview() {
    AppTheme {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NameAvatar("Light Mode")
                NameAvatar("Hana")
                NameAvatar("Priya", color = Rarity.Master.color)
            }
        }
    }
}

/**
 * Each ScoreBars call takes seven values between 0.0 and 1.0, with a muted caption above it. The
 * compact case is the only call in the file that passes barWidth.
 */
@Suppress("ktlint:standard:no-multi-spaces")
@Preview(showBackground = true, widthDp = 400, heightDp = 480)
@Composable
private fun ScoreHistogramPreview() {
    AppTheme {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // High performance
            Text("Mostly perfect", color = AppTheme.colors.fgMuted, style = TypeStyles.BodySmall.toTextStyle())
            // Six values are 1.0 and one is 0.6, so a single bar stands below full.
            ScoreBars(
                listOf(1.0, 1.0, 1.0, 0.6, 1.0, 1.0, 1.0),
            )
            // Partial
            Text("Inconsistent", color = AppTheme.colors.fgMuted, style = TypeStyles.BodySmall.toTextStyle())
            // Three values are 1.0, three are 0.0 and one is 0.4, which mixes full, empty and
            // partial bars.
            ScoreBars(
                listOf(1.0, 0.0, 0.4, 1.0, 0.0, 0.0, 1.0),
            )
            // Low performance
            Text("Cold start", color = AppTheme.colors.fgMuted, style = TypeStyles.BodySmall.toTextStyle())
            // Six zeros followed by one 1.0, so only the final bar is non-zero.
            ScoreBars(
                listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0),
            )
            // Narrow bars
            Text("Compact (6pt)", color = AppTheme.colors.fgMuted, style = TypeStyles.BodySmall.toTextStyle())
            // Passes barWidth = 6.dp; the other ScoreBars calls leave it unset.
            ScoreBars(
                listOf(1.0, 1.0, 0.6, 1.0, 1.0, 0.0, 1.0),
                barWidth = 6.dp,
            )
        }
    }
}

/**
 * Pairs an uneven list ending in 0.0 with a list holding 0.5 at every position, so all seven bars
 * show the same middle value.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 480)
@Composable
private fun ScoreBarsPreview() {
    AppTheme {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ScoreBars(
                listOf(1.0, 1.0, 1.0, 1.0, 0.6, 1.0, 0.0),
            )
            ScoreBars(
                listOf(0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5),
            )
        }
    }
}

/**
 * One list holds a 0.7 and a 0.0 among full values, and the other holds 1.0 at every position, the
 * top of the range.
 */
@Suppress("ktlint:standard:no-multi-spaces")
@Preview(showBackground = true, widthDp = 400, heightDp = 480)
@Composable
private fun ScoreBarsAltPreview() {
    AppTheme {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ScoreBars(
                listOf(1.0, 1.0, 1.0, 0.7, 1.0, 0.0, 1.0),
            )
            ScoreBars(
                listOf(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0),
            )
        }
    }
}

/**
 * Promotes from Silver to Gold in a 720 dp frame; fromTier, toTier and action are all passed
 * explicitly.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 720)
@Composable
private fun PromotePreview() {
    AppTheme {
        TierTransitionScene(
            fromTier = RankTier.Silver,
            toTier = RankTier.Gold,
            action = TierAction.Promote,
        )
    }
}

/**
 * Mirrors PromotePreview: the tiers are swapped and the action is TierAction.Demote.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 720)
@Composable
private fun DemotePreview() {
    AppTheme {
        TierTransitionScene(
            fromTier = RankTier.Gold,
            toTier = RankTier.Silver,
            action = TierAction.Demote,
        )
    }
}

/**
 * Passes the same arguments as PromotePreview, but the frame is 700 dp tall instead of 720 dp.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 700)
@Composable
private fun DefaultPromotePreview() {
    AppTheme {
        TierTransitionScene(
            fromTier = RankTier.Silver,
            toTier = RankTier.Gold,
            action = TierAction.Promote,
        )
    }
}
