/*
 * Holds two suspend blocks. TaskStatusLoader reads a day item's weekly challenge state and the
 * Statsig initialization flag. ScrollDeltaLambda scrolls by a fixed delta and stores the consumed
 * distance in a shared FloatRef.
 */
package app.home

import androidx.compose.foundation.gestures.ScrollScope
import app.progress.WeeklyChallengeState
import app.analytics5.StatsigManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class TaskStatusLoader(
    private val viewModel: HomeViewModel,
    private val dayItem: DayItem,
    private val amount: Float,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val weeklyChallengeManager = this.viewModel.weeklyChallengeManager
        val taskKey = this.dayItem.key
        // The challenge state and the Statsig flag are read but not used further
        val challengeState: WeeklyChallengeState = weeklyChallengeManager.getStateFlow().value
        val statsigReady = StatsigManager.isInitialized
    }
}

class ScrollDeltaLambda(
    private val consumed: Ref.FloatRef,
    private val delta: Float
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        // scrollBy returns the distance actually consumed, which can be less than delta at a
        // scroll bound; the Ref carries that value back to the caller.
        consumed.element = scope.scrollBy(delta)
    }
}
