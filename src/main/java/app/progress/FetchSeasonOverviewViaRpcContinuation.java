/*
 * Holds the suspension state of SeasonManager.fetchSeasonOverviewViaRpc, keeping a SeasonManager
 * in kind and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSeasonOverviewViaRpcContinuation extends ContinuationImpl {
    public SeasonManager kind;
    public Object third;
    public int fifth;
    public final SeasonManager fourth;

    public FetchSeasonOverviewViaRpcContinuation(SeasonManager seasonManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = seasonManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Sets bit 31 of fifth and keeps its lower bits; the call then passes two zeros and this
        // continuation.
        fifth |= 0x80000000;
        return fourth.fetchSeasonOverviewViaRpc(0, 0, this);
    }
}
