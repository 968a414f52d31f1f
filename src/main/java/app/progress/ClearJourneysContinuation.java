package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved suspension state for JourneyViewModel.clearJourneys. The awaited value is kept in third.
 */
public final class ClearJourneysContinuation extends ContinuationImpl {
    public JourneyViewModel kind;
    public Object third;
    public int fifth;
    public final JourneyViewModel fourth;

    public ClearJourneysContinuation(JourneyViewModel journeyViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = journeyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // The sign bit marks a resume, so clearJourneys continues with this object instead of
        // starting over.
        fifth |= 0x80000000;
        return fourth.clearJourneys(this);
    }
}
