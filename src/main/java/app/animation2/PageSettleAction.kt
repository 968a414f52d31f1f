/*
 * Moves a pager to targetPage, then calls onSettled. When mode1 is 0 it animates there through
 * pagerState.animateToTarget. Any other value snaps: it ends running animations, clears
 * targetOffset, zeroes the fraction and writes targetPage into the animatable and both states.
 */
package app.animation2

import kotlinx.coroutines.coroutineScope

class PageSettleAction(
    val mode1:Int,
    val pagerState:PagerState,
    val targetPage:Any,
    val pageAnimatable:PageAnimatable,
) {

    suspend operator fun invoke() {
        if (mode1 == 0) {
            coroutineScope { pagerState.animateToTarget(targetPage, pageAnimatable) }
        } else {
            with(pagerState) {
                endAnimations()
                val targetHolder = targetState
                targetOffset = Long.MIN_VALUE
                updateFraction(0f)
                // This is read before updateCurrentState, so the marker reflects where the pager
                // stood before the snap.
                val value = currentState.value

                // Marker telling the animatable which state the snap landed on
                val legacy =
                    when {
                        targetPage == value -> -4f
                        targetPage == targetHolder.value -> -5f
                        else -> -3f
                    }

                pageAnimatable.updateTarget(targetPage)
                pageAnimatable.updatePlayTime(0L)
                targetHolder.value = targetPage

                updateFraction(0f)

                updateCurrentState(targetPage)
                pageAnimatable.resetFraction(legacy)

                // Only a target that was neither current nor pending waits on awaitTargetChange.
                if (legacy == -3f) {
                    awaitTargetChange()
                }
            }
        }
        pageAnimatable.onSettled()
    }
}
