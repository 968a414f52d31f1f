/*
 * Shows a modal card for an activation quest reward, styled by its tier. A dark full-screen
 * backdrop has an empty click handler with no indication, so it absorbs taps and tapping it does
 * not dismiss. Closing happens only through the dismiss callback handed to RewardActions. The tier
 * ordinal picks the card and border colours, and badge, title, amount, counter card, an optional
 * bonus section and the action row are stacked with even spacing. breakdownState ties the counter
 * card to the actions: the card's callback sets it true, and its current value is passed to
 * RewardActions.
 */
package app.streak

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.Palette as ColorPalette
import app.progress.ActivationQuestReward
import app.quest.QuestSettings
import app.ui8.CounterCard

@Composable
fun ActivationRewardDialog(
    reward: RewardTier,
    state: Int,
    count: Int,
    progress: ActivationQuestReward,
    config: QuestSettings,
    dismiss: () -> Unit,
    breakdownState: MutableState<Boolean>
) {
    // Dimmed backdrop that swallows clicks
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.85f), RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        val cornerRadius = 20.dp
        // Only ordinals 0, 1 and 2 are handled, and any other RewardTier entry throws during
        // composition. Tiers 0 and 1 share the plain card background, and only tier 2 gets the
        // highlight background.
        val cardColor = when (reward.ordinal) {
            0 -> ColorPalette.cardBackground
            1 -> ColorPalette.cardBackground
            2 -> ColorPalette.highlightCardBackground
            else -> throw NoWhenBranchMatchedException()
        }
        // Border opacity grows with the tier: 0.45 for tier 0, 0.55 for tier 1 and 0.6 for tier 2.
        val borderColor = when (reward.ordinal) {
            0 -> FirstTierColor.copy(alpha = 0.45f)
            1 -> SecondTierColor.copy(alpha = 0.55f)
            2 -> ThirdTierColor.copy(alpha = 0.6f)
            else -> throw NoWhenBranchMatchedException()
        }
        // Order matters here. clip comes before background so the fill follows the rounded
        // corners, and the border uses the same shape. The 20dp padding after the border insets
        // the content inside it. The empty clickable keeps taps on the card from falling through
        // to the backdrop, and the test tag lets UI tests find the card.
        Column(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(cardColor, RectangleShape)
                .border(1.5.dp, borderColor, RoundedCornerShape(cornerRadius))
                .padding(cornerRadius)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .testTag("activation-quest-reward-dialog"),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TierBadge(reward)
            TierTitle(reward)
            TierAmount(reward, state)
            // The lambda only sets breakdownState to true. That recomposes the dialog and passes
            // true into RewardActions below.
            CounterCard(count, progress.points, 13, config, { breakdownState.value = true })
            // bonusDetail() is evaluated twice. The `!!` relies on the second call returning the
            // same non-null value that the first check saw.
            if (progress.bonusKey != null && progress.bonusDetail() != null) {
                BonusSection(progress, progress.bonusDetail()!!, reward)
            }
            Spacer(modifier = Modifier.height(4.dp))
            RewardActions(reward, breakdownState.value, dismiss)
        }
    }
}
