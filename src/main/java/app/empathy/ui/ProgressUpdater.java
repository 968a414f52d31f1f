/*
 * Coroutine body that recomputes survey progress from the page history, pending branches, page and
 * flow definitions, current page and completed branch count. It then raises the shared progress
 * state if the new value is higher. Its two classId variants run the same steps. invoke builds a
 * fresh instance through create and runs the body once; the body never suspends, so it finishes
 * before invoke returns Unit. The snapshot lists and mutable states are snapshot state, so a write
 * to progress here reaches every reader of that state.
 */
package app.empathy.ui;

import build.designand.cyvaro.data.program.v6.SurveyFlowDefinition;
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Either 0 or 1; create maps any value other than 0 to 1, which runs the same body.
     */
    public final int classId;
    public final SnapshotStateList $pageHistory;
    public final SnapshotStateList $pendingBranches;
    public final SurveyPageDefinition $pageDefinition;
    public final SurveyFlowDefinition $flowDefinition;
    public final MutableState $currentPageId;
    public final MutableIntState $completedBranchCount;
    /**
     * Read for the comparison and passed into computeProgress, then written only when the new
     * value is larger.
     */
    public final MutableFloatState $progress;

    /**
     * classId is the last argument; continuation goes to SuspendLambda with arity 2.
     */
    public ProgressUpdater(SnapshotStateList pageHistory, SnapshotStateList pendingBranches, SurveyPageDefinition pageDefinition, SurveyFlowDefinition flowDefinition, MutableState currentPageId, MutableIntState completedBranchCount, MutableFloatState progress, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$pageHistory = pageHistory;
        this.$pendingBranches = pendingBranches;
        this.$pageDefinition = pageDefinition;
        this.$flowDefinition = flowDefinition;
        this.$currentPageId = currentPageId;
        this.$completedBranchCount = completedBranchCount;
        this.$progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy shares the same lists and states; only the continuation is new.
        switch (this.classId) {
            case 0:
                return new ProgressUpdater(this.$pageHistory, this.$pendingBranches, this.$pageDefinition, this.$flowDefinition, this.$currentPageId, this.$completedBranchCount, this.$progress, continuation, 0);
            default:
                return new ProgressUpdater(this.$pageHistory, this.$pendingBranches, this.$pageDefinition, this.$flowDefinition, this.$currentPageId, this.$completedBranchCount, this.$progress, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.classId) {
            case 1:
                ProgressUpdater progressUpdaterCreate = (ProgressUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The body's result is dropped and Unit is returned in its place.
                progressUpdaterCreate.invokeSuspend(unit);
                return unit;
            default:
                ProgressUpdater progressUpdaterCreate2 = (ProgressUpdater) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                progressUpdaterCreate2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 1:
                ResultKt.throwOnFailure(result);
                SnapshotStateList pageHistory = this.$pageHistory;
                SnapshotStateList pendingBranches = this.$pendingBranches;
                MutableFloatState progress = this.$progress;
                // computeProgress receives all seven captured values, the progress state itself
                // included.
                float computedProgress = BasicInfoSurveyPageKt.computeProgress(pageHistory, pendingBranches, this.$pageDefinition, this.$flowDefinition, this.$currentPageId, this.$completedBranchCount, progress);
                // Progress only ever moves forward.
                if (computedProgress > progress.getFloatValue()) {
                    progress.setFloatValue(computedProgress);
                }
                return Unit.INSTANCE;
            // Any classId other than 1 lands here and repeats the same steps.
            default:
                ResultKt.throwOnFailure(result);
                SnapshotStateList pageHistory2 = this.$pageHistory;
                SnapshotStateList pendingBranches2 = this.$pendingBranches;
                MutableFloatState progress2 = this.$progress;
                float computedProgress2 = BasicInfoSurveyPageKt.computeProgress(pageHistory2, pendingBranches2, this.$pageDefinition, this.$flowDefinition, this.$currentPageId, this.$completedBranchCount, progress2);
                if (computedProgress2 > progress2.getFloatValue()) {
                    progress2.setFloatValue(computedProgress2);
                }
                return Unit.INSTANCE;
        }
    }
}
