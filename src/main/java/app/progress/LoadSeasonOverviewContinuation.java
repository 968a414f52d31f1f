/*
 * Holds the suspension state of SeasonManager.loadSeasonOverview2, keeping a SeasonManager, an
 * Integer and the awaited result in fourth.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSeasonOverviewContinuation extends ContinuationImpl {
    public SeasonManager kind;
    public Integer third;
    public Object fourth;
    public int second;
    public final SeasonManager fifth;

    public LoadSeasonOverviewContinuation(SeasonManager seasonManager, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = seasonManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        fourth = o;
        // Sets bit 31 of second and keeps its lower bits; the call then passes null, false and
        // this continuation.
        second |= 0x80000000;
        return fifth.loadSeasonOverview2(null, false, this);
    }
}
