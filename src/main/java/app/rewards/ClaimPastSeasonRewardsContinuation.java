/*
 * Holds the resume state of SeasonPageViewModel.claimPastSeasonRewards, keeping the view model in
 * L$0, a String in L$1 and an int in I$0 across suspension.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimPastSeasonRewardsContinuation extends ContinuationImpl {
    public SeasonPageViewModel L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SeasonPageViewModel this$0;

    public ClaimPastSeasonRewardsContinuation(SeasonPageViewModel seasonPageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = seasonPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its lower bits, so claimPastSeasonRewards reads I$0 and
        // L$1 rather than the 0 and null passed here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.claimPastSeasonRewards(0, null, this);
    }
}
