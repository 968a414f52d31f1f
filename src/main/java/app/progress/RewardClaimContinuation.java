/*
 * result holds the value passed in on resume and label holds the state. invokeSuspend flags the
 * frame as resumed and hands it back to clearAllGifts on the stored view model.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for clearAllGifts; viewModel is the GiftViewModel the call resumes on.
 */
public final class RewardClaimContinuation extends ContinuationImpl {
    public GiftViewModel receiver;
    public final GiftViewModel viewModel;
    public Object result;
    public int label;

    public RewardClaimContinuation(GiftViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // The sign bit is the resumed mark, and the lower label bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.clearAllGifts(this);
    }
}
