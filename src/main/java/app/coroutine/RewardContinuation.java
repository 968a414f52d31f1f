/*
 * Resume state for LearningViewModel.recordBookProgress. On resumption, invokeSuspend stores the
 * delivered value and re-enters that function with this object as the continuation, passing null,
 * 0.0f and false for the other arguments.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LearningViewModel this$0;

    public RewardContinuation(LearningViewModel learningViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = learningViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return LearningViewModel.recordBookProgress(this.this$0, null, 0.0f, false, this);
    }
}
