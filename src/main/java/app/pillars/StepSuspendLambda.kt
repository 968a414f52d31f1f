package app.pillars

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import z1.t_2

class StepSuspendLambda(
    val owner: PagerState,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 0 and 2 pass 1, cases 1 and 3 pass 2, any other index passes 3.
        when (caseIndex) {
            0 -> t_2.g(1, owner)
            1 -> t_2.g(2, owner)
            2 -> t_2.g(1, owner)
            3 -> t_2.g(2, owner)
            else -> t_2.g(3, owner)
        }
    }
}
