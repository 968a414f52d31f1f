/*
 * Runs the click action of a step option. Depending on how the current step compares with the
 * option's threshold, it either launches a StepSuspendLambda on the given scope or calls
 * AnalyzeState.launchStep. Variant 0 checks step > 1 and targets 2, variant 1 checks step > 2 and
 * targets 3, and any other classId checks step > 3 and targets 4. invoke returns Unit as soon as
 * the coroutine is started or launchStep returns, without waiting for either.
 */
package app.compose3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.pillars.StepSuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.BuildersKt;

public final class DelayedSyncAction implements Function0 {
    /**
     * Picks the threshold and target pair; values other than 0 and 1 use the last pair.
     */
    public final int classId;
    public final int $step;
    public final CoroutineScope scope;
    public final long $timeout;
    public final PagerState boosterDetector;
    public final String $tag;
    public final TaskType stateContainer;
    public final Function0 $onMissingLabel;

    public DelayedSyncAction(int i, int i2, long j, String str, CoroutineScope coroutineScope, Function0 function0, PagerState owner2, TaskType taskType) {
        this.classId = i2;
        this.$step = i;
        this.scope = coroutineScope;
        this.$timeout = j;
        this.boosterDetector = owner2;
        this.$tag = str;
        this.stateContainer = taskType;
        this.$onMissingLabel = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        CoroutineScope coroutineScope = this.scope;
        PagerState owner2 = this.boosterDetector;
        int i2 = this.$step;
        // Each variant checks a different step threshold before launching or scheduling.
        switch (i) {
            case 0:
                // When the current step is already past this option (step > 1), a
                // StepSuspendLambda with target 2 goes to BuildersKt.launch$default. Otherwise launchStep runs with
                // the captured timeout, tag, task type and missing-label callback.
                if (i2 > 1) {
                    // EmptyCoroutineContext adds nothing to the scope's context and
                    // CoroutineStart.DEFAULT schedules the coroutine at once; the returned Job is
                    // not kept, so nothing here can cancel it.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepSuspendLambda(owner2, null, 2));
                } else {
                    // k() is read when the action is clicked, not when the action was built.
                    int k = owner2.k();
                    AnalyzeState.launchStep(coroutineScope, this.$timeout, k, this.$tag, this.stateContainer, this.$onMissingLabel);
                }
                return Unit.INSTANCE;
            case 1:
                // With step 3 this variant launches toward 3; with step 2 or lower it calls
                // launchStep instead.
                if (i2 > 2) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepSuspendLambda(owner2, null, 3));
                } else {
                    int k2 = owner2.k();
                    AnalyzeState.launchStep(coroutineScope, this.$timeout, k2, this.$tag, this.stateContainer, this.$onMissingLabel);
                }
                return Unit.INSTANCE;
            default:
                // Reached for any classId other than 0 or 1.
                if (i2 > 3) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepSuspendLambda(owner2, null, 4));
                } else {
                    int k3 = owner2.k();
                    AnalyzeState.launchStep(coroutineScope, this.$timeout, k3, this.$tag, this.stateContainer, this.$onMissingLabel);
                }
                return Unit.INSTANCE;
        }
    }
}
