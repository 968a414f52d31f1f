/*
 * Snaps a pager from fromPage at fromOffset toward toPage, waits for the target to change, then
 * applies the fraction. Differing pages reset the pager and seed fromPage as target; equal pages
 * only drop the active animation.
 */
package app.animation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageSnapAction(
    val fromPage:Any,
    val toPage:Any,
    val pagerState:PagerState,
    val pageAnimatable:PageAnimatable,
    val fromOffset:Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(pagerState) {
            if (fromPage != toPage) resetToInitialState() else {
                activeAnimation = null
                // Equal pages that are already current need no snap, so it returns early.
                if (currentState.value == fromPage) return
            }
            if (fromPage != toPage) {
                pageAnimatable.updateTarget(fromPage)
                pageAnimatable.updatePlayTime(0L)
                targetState.value = fromPage
                pageAnimatable.resetFraction(fromOffset)
            }
            updateFraction(fromOffset)
            // Initial animations run in a child of scope; without them, targetOffset is cleared
            // instead.
            if (initialAnimations.isNotEmpty()) scope.launch { runInitialAnimations() } else targetOffset = Long.MIN_VALUE
            awaitTargetChange()
            applyFraction()

        }
    }
}
