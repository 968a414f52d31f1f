/*
 * Awards XP for a logged habit and then shows an inline XP card. It passes extraData and the
 * season flag to addXpAndSync for the habit's attributes, waits briefly, and publishes the
 * measured change in totalXp into the given state.
 */
package app.home

import android.util.Log
import androidx.compose.runtime.MutableState
import app.dimens.Attribute
import app.streak.InlineXpCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.delay

class XpAwardLogger(
    private val homeViewModel: HomeViewModel,
    private val item: DayItem,
    private val extraData: Int,
    private val unitCount: Float,
    private val unitDivisor: MutableState<InlineXpCardData?>
) {
    suspend fun invoke() {
        val scoreSystemManager = homeViewModel.scoreSystemManager
        val masteryLevelManager = homeViewModel.masteryLevelManager

        // Award XP to each attribute this habit maps to, falling back to OVERALL
        val attributes = scoreSystemManager.attributesFor(item.key).filter { it != Attribute.OVERALL }
        // OVERALL is removed first and used alone only when nothing else remains, so a habit
        // mapped only to OVERALL still gets XP there.
        val effectiveAttributes = attributes.ifEmpty { listOf(Attribute.OVERALL) }
        val previousTotalXp = masteryLevelManager.totalXp
        masteryLevelManager.addXpAndSync(item.key, effectiveAttributes, extraData, homeViewModel.seasonManager.isSeasonActive())

        delay(100)

        // Show inline "XP added" card
        val newTotalXp = masteryLevelManager.totalXp
        // The card shows the measured totalXp change, not extraData; a zero or negative change
        // leaves the state as it was.
        val xpGained = newTotalXp - previousTotalXp
        if (xpGained > 0) {
            unitDivisor.value = InlineXpCardData(xpEarned = xpGained)
        }

        Log.d("Rise [Home]", "Log more XP awarded: $extraData XP for $unitCount units")
    }
}
