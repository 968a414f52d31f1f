/*
 * Click action that starts a coroutine in the captured scope running StepSuspendLambda on the
 * captured pager. classId 0 picks variant 0 and any other value picks variant 1. It returns Unit
 * right after launching, without waiting for the step to finish.
 */
package app.pillars;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.BuildersKt;

public final class PillarLaunchAction implements Function0 {
    public final int classId;
    public final CoroutineScope $scope;
    public final PagerState $pagerState;

    public PillarLaunchAction(CoroutineScope scope, PagerState pagerState, int classId) {
        this.classId = classId;
        this.$scope = scope;
        this.$pagerState = pagerState;
    }

    @Override // Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$scope;
        Unit unit = Unit.INSTANCE;
        PagerState pagerState = this.$pagerState;
        switch (this.classId) {
            case 0:
                // Launched with an empty extra context and default start, so the coroutine takes
                // the scope's context and is scheduled at once; cancelling the scope cancels the
                // step.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepSuspendLambda(pagerState, null, 0));
                break;
            default:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepSuspendLambda(pagerState, null, 1));
                break;
        }
        return unit;
    }
}
