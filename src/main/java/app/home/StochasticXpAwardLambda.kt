/*
 * Awards XP for a day item to its scored attributes through the mastery level manager. It then
 * shows an inline XP card holding the gain seen in totalXp rather than the requested amount, so
 * the card reflects what the manager actually applied.
 */
package app.home

import android.util.Log
import androidx.compose.runtime.MutableState
import app.dimens.Attribute
import app.streak.InlineXpCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StochasticXpAwardLambda(
    private val viewModel: HomeViewModel,
    private val dayItem: DayItem,
    private val xpAmount: Int,
    private val rewardState: MutableState<InlineXpCardData?>,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val masteryLevelManager = this.viewModel.masteryLevelManager
        val scoreSystemManager = this.viewModel.scoreSystemManager
        val attributes = scoreSystemManager.attributesFor(this.dayItem.key)

        // Make sure we award XP to at least one attribute
        val filteredAttributes = attributes.filter { it != Attribute.OVERALL }
        // Example: [OVERALL, X] awards X only, while [OVERALL] alone or an empty list awards
        // OVERALL.
        val attributesToAward = if (filteredAttributes.isEmpty()) listOf(Attribute.OVERALL) else filteredAttributes

        val previousXp = masteryLevelManager.totalXp
        val habitKey = this.dayItem.key
        // As the log-more award (XpAwardLogger): the XP counts towards Overall while a season runs.
        val enforce = this.viewModel.seasonManager.isSeasonActive()

        masteryLevelManager.addXpAndSync(
            habitKey,
            attributesToAward,
            this.xpAmount,
            enforce
        )

        // totalXp is reread after a 100 ms pause; if it has not risen by then, no card is set.
        delay(100)
        val newXp = masteryLevelManager.totalXp

        // Show the appropriate XP card (inline)
        if (newXp > previousXp) {
            // Example: a previous total of 200 and a new total of 230 shows a card for 30 XP.
            this.rewardState.value = InlineXpCardData(xpEarned = newXp - previousXp)
        }

        Log.d("Rise [Home]", "Stochastic XP awarded: ${this.xpAmount} XP for add base unit")
    }
}
