package app.pillars

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

class StepSuspendLambda(
    val owner: PagerState,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java callers use (a suspend lambda's state, its completion, the case). */
    constructor(owner: PagerState, completion: Continuation<*>?, caseIndex: Int) : this(owner, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 0 and 2 pass 1, cases 1 and 3 pass 2, any other index passes 3.
        when (caseIndex) {
            0 -> owner.animateScrollToPage(1)
            1 -> owner.animateScrollToPage(2)
            2 -> owner.animateScrollToPage(1)
            3 -> owner.animateScrollToPage(2)
            else -> owner.animateScrollToPage(3)
        }
    }
}
