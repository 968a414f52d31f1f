/*
 * Holds the suspension state of SeasonManager.fetchSeasonFinalLeaderboard2, keeping an int in kind
 * and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSeasonFinalLeaderboardContinuation extends ContinuationImpl {
    public int kind;
    public Object third;
    public int fifth;
    public final SeasonManager fourth;

    public FetchSeasonFinalLeaderboardContinuation(SeasonManager seasonManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = seasonManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Only bit 31 of fifth changes; the call then passes 0 and this continuation.
        fifth |= 0x80000000;
        return fourth.fetchSeasonFinalLeaderboard2(0, this);
    }
}
