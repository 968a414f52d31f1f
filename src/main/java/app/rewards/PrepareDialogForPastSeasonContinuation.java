/*
 * Holds the resume state of SeasonPageViewModel.prepareDialogForPastSeason, keeping the view model
 * in L$0 and an int in I$0 while it is suspended.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareDialogForPastSeasonContinuation extends ContinuationImpl {
    public SeasonPageViewModel L$0;
    public int I$0;
    public Object result;
    public int label;
    public final SeasonPageViewModel this$0;

    public PrepareDialogForPastSeasonContinuation(SeasonPageViewModel seasonPageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = seasonPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume with the lower bits kept; prepareDialogForPastSeason must
        // use I$0, because the arguments passed are 0 and null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareDialogForPastSeason(0, null, this);
    }
}
