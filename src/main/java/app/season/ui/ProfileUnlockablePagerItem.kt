/*
 * Draws one list item for the position given to invoke, and the variant picks the rendering. items
 * and state are untyped and cast per path: the pager path expects UserProfileUnlockable items with
 * a State<UserProfile?>, and the other path expects TaskProgressionLevel items with a click
 * callback. index is the key passed to unlockedFrames.get on the pager path and the selected
 * position on the level path.
 */
package app.season.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.breath.BreathUi
import app.theme.AppColors
import build.designand.cyvaro.data.userProfile.UserProfile
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable
import build.designand.cyvaro.data.utils.tasks.TaskProgressionLevel

// Item content for two lists: variant 0 shows an unlocked profile item on a pager page,
// any other variant shows a selectable task progression level card.
private class ProfileUnlockablePagerItem(
    private val variant: Int,
    private val items: List<*>,
    private val index: Int,
    private val state: Any,
) {
    @Composable
    operator fun invoke(position: Int) {
        if (variant == 0) pagerPage(position) else tierItem(position)
    }

    @Composable
    private fun pagerPage(position: Int) {
        val item = items[position] as UserProfileUnlockable
        @Suppress("UNCHECKED_CAST")
        val profileState = state as State<UserProfile?>
        // Checks run in order and the first match wins: frames under index, then any icon group,
        // then any banner group; an item in none draws nothing.
        when {
            // A null profile or missing entry gives null, and null == true is false, so the branch
            // is skipped.
            profileState.value?.unlockedFrames?.get(index)?.contains(item) == true -> {
                BreathUi.SeasonFrameCard(item, index)
            }

            // flatten joins all groups before searching: groups [a, b] and [c] become [a, b, c].
            profileState.value?.unlockedIcons?.values?.flatten()?.contains(item) == true -> {
                BreathUi.ProfileIconCard(item)
            }

            profileState.value?.unlockedBanners?.values?.flatten()?.contains(item) == true -> {
                BreathUi.BannerUnlockableCard(item)
            }
        }
    }

    @Composable
    private fun tierItem(position: Int) {
        // Function types are erased, so only the two-argument function shape is checked at this
        // cast.
        @Suppress("UNCHECKED_CAST")
        val onLevelClick = state as (Int, TaskProgressionLevel) -> Unit
        val level = items[position] as TaskProgressionLevel
        // A click passes the tapped position and its level to the callback; this item never
        // changes index itself.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clickable { onLevelClick(position, level) },
            shape = RoundedCornerShape(8.dp),
            // The selected level gets a white card.
            colors = CardDefaults.cardColors(
                containerColor = if (index == position) Color.White else AppColors.cardBackground
            )
        ) {
            TaskLevelCardContent(index, position, level)
        }
    }
}
