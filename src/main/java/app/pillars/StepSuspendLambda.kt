/*
 * Suspends while the shared PagerState animates to a fixed page chosen by caseIndex. Cases 0 and 2
 * target page 1, cases 1 and 3 target page 2, and any other index targets page 3.
 */
package app.pillars

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

class StepSuspendLambda(
    val pagerState: PagerState,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java callers use (a suspend lambda's state, its completion, the case). */
    constructor(pagerState: PagerState, completion: Continuation<*>?, caseIndex: Int) : this(pagerState, caseIndex)

    /**
     * scope is unused, and the call returns only when animateScrollToPage returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> pagerState.animateScrollToPage(1)
            1 -> pagerState.animateScrollToPage(2)
            2 -> pagerState.animateScrollToPage(1)
            3 -> pagerState.animateScrollToPage(2)
            else -> pagerState.animateScrollToPage(3)
        }
    }
}
