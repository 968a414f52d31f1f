/*
 * Draws one leaderboard card, centred in the available space, whose scrolling column stacks
 * avatar, orbit token, optional goal ring, tier corner art and emblem hint. Two MutableState
 * holders are shared with the caller: an avatar tap writes showComparisonHint, and EmblemHint
 * reads and writes comparisonHint.
 */
package app.season.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.leaderboard.CornerArt
import app.leaderboard.EmblemHint
import app.leaderboard.OribitToken
import app.leaderboard.RingText
import app.leaderboard.StickerAvatar
import app.theme.ThemeColors
import build.designand.cyvaro.data.season.LeaderboardEntry

class LeaderboardEntryContent(
    val cardWidth: Dp,
    val cardHeight: Dp,
    val isCurrentUser: Boolean,
    val entry: LeaderboardEntry,
    val avatarSize: Dp,
    val goalHint: String,
    val rank: Int,
    val xp: Int,
    val level: Int,
    val tierName: String,
    val countNumber: Int?,
    val modifiers: List<*>,
    val showComparisonHint: MutableState<Boolean>,
    val comparisonHint: MutableState<String>
) {
    @Composable
    fun Content() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Clip and border share the same 18dp rounded shape, so the background and the outline
            // follow one curve; content taller than cardHeight scrolls inside the card.
            Column(
                Modifier
                    .width(cardWidth)
                    .height(cardHeight)
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (isCurrentUser) ThemeColors.cardHighlight else ThemeColors.card)
                    .border(1.dp, ThemeColors.cardBorder, RoundedCornerShape(18.dp))
                    .verticalScroll(rememberScrollState())
            ) {
                // remember has no keys, so this lambda is made once for this spot in the
                // composition and keeps the showComparisonHint it captured then; a tap only ever
                // sets it to true.
                val onAvatarClick = remember { { showComparisonHint.value = true } }
                StickerAvatar(entry, isCurrentUser, avatarSize, onAvatarClick)
                Spacer(Modifier.height(54.dp))
                OribitToken(entry, isCurrentUser, goalHint, rank, xp, level, entry.overallXp)
                // The goal ring appears only when the profile exists, has a goal and that goal is
                // non-empty.
                entry.profile?.goal?.let { goal ->
                    if (goal.isNotEmpty()) {
                        RingText(goal, isCurrentUser)
                    }
                }
                CornerArt(tierName, countNumber, isCurrentUser)
                // Reading the state here subscribes this composition to it, so a new hint
                // recomposes the card and reaches EmblemHint.
                val hint = comparisonHint.value
                val onHintChange = remember { { value: String -> comparisonHint.value = value } }
                EmblemHint(modifiers, isCurrentUser, hint, onHintChange)
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
