/*
 * Lets JourneyViewModel.clearJourneys resume by calling back into it with this object as its
 * continuation.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for JourneyViewModel.clearJourneys. The awaited value is kept in result.
 */
public final class ClearJourneysContinuation extends ContinuationImpl {
    public JourneyViewModel receiver;
    public Object result;
    public int label;
    public final JourneyViewModel viewModel;

    /**
     * The continuation passed to super belongs to the caller, and the coroutine machinery resumes
     * it once clearJourneys finishes.
     */
    public ClearJourneysContinuation(JourneyViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        result = resultArg;
        // Only bit 31 of label changes here; its lower bits are kept.
        label |= 0x80000000;
        return viewModel.clearJourneys(this);
    }
}
