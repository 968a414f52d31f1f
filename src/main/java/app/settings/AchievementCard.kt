/*
 * Renders one achievement grid cell. It finds the unlock record for the achievement at the given
 * index and merges that record's timestamp into a copy. It then passes the copy, the unlocked flag
 * and a selection callback to DateBottomSheet.
 */
package app.settings

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import build.designand.cyvaro.data.database.Achievement
import build.designand.cyvaro.data.database.AchievementRecord
import app.home3.MainViewModel
import zq.DateBottomSheet

class AchievementCard(
    val achievements: List<Achievement>,
    val screenState: MainViewModel,
    val itemSize: Float,
    val recordsState: State<List<AchievementRecord>>,
    val selectedAchievement: MutableState<Achievement?>
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // index must lie within achievements, or the list lookup throws.
        val achievement = achievements[index]
        // This is a linear search that returns the first record with a matching key; null means
        // the achievement is locked and has no timestamp.
        val record = recordsState.value.find { it.key == achievement.key }
        val isUnlocked = record != null
        val unlockedAt = record?.unlockedAt

        // Bind the real unlockedAt timestamp into the achievement for this item
        val achievementWithRecord = achievement.copy(unlockedAt = unlockedAt)

        // The click lambda is remembered per merged achievement, so it is reused while that key
        // compares equal and rebuilt when the timestamp changes.
        DateBottomSheet(
            itemSize,
            0f,
            0f,
            0f,
            0L,
            0L,
            0L,
            achievementWithRecord,
            isUnlocked,
            remember(achievementWithRecord) {
                { selectedAchievement.value = achievementWithRecord }
            }
        )
    }
}
