/*
 * Holds the resume state of SeasonPageViewModel.claimSeasonEndRewards2, keeping the view model, a
 * String and an int in L$0, L$1 and I$0 while it is suspended.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimSeasonEndRewards2Continuation extends ContinuationImpl {
    public SeasonPageViewModel L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SeasonPageViewModel this$0;

    public ClaimSeasonEndRewards2Continuation(SeasonPageViewModel seasonPageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = seasonPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of this frame, with the lower bits kept, so
        // claimSeasonEndRewards2 can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.claimSeasonEndRewards2(this);
    }
}
