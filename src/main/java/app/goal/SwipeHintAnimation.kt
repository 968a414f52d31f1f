package app.goal

import androidx.compose.runtime.MutableIntState
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.delay

internal object SwipeHintAnimation {

    // Nudges a todo item open and closed for up to 30 seconds to hint that it can be swiped.
    suspend operator fun invoke(
        animate: Boolean,
        item: DayItem,
        swipeController: GoalActionHandler,
        activeItemCount: MutableIntState
    ) {
        if (!animate || item.status != "todo") return
        delay(800)

        // One cycle lasts 2.7 s (700 ms open, 2000 ms closed), so about a dozen cycles start
        // before the deadline.
        val endTime = System.currentTimeMillis() + 30_000
        while (animate && System.currentTimeMillis() < endTime) {
            swipeController.dispatchAction(OffsetChanged(160f), activeItemCount)
            delay(700)
            swipeController.dispatchAction(OffsetChanged(0f), activeItemCount)
            delay(2000)
        }
        swipeController.dispatchAction(OffsetChanged(0f), activeItemCount)
    }
}
