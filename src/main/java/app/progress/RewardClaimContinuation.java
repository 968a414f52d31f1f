package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for clearAllGifts; fourth is the GiftViewModel the call resumes on.
 */
public final class RewardClaimContinuation extends ContinuationImpl {
    public GiftViewModel kind;
    public final GiftViewModel fourth;
    public Object third;
    public int fifth;

    public RewardClaimContinuation(GiftViewModel giftViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = giftViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        // The sign bit marks a resumption, so clearAllGifts reuses this frame.
        this.fifth |= Integer.MIN_VALUE;
        return this.fourth.clearAllGifts(this);
    }
}
