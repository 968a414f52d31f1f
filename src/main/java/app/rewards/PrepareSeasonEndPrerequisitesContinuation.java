/*
 * Holds the resume state of SeasonPageViewModel.prepareSeasonEndPrerequisites, keeping the view
 * model in L$0 while it is suspended.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareSeasonEndPrerequisitesContinuation extends ContinuationImpl {
    public SeasonPageViewModel L$0;
    public Object result;
    public int label;
    public final SeasonPageViewModel this$0;

    public PrepareSeasonEndPrerequisitesContinuation(SeasonPageViewModel seasonPageViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = seasonPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of this frame, with the lower bits kept, so
        // prepareSeasonEndPrerequisites continues from its saved point instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareSeasonEndPrerequisites(this);
    }
}
