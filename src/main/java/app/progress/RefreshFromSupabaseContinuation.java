/*
 * Holds the suspension state of SeasonManager.refreshFromSupabase2, keeping a SeasonManager in
 * kind and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshFromSupabaseContinuation extends ContinuationImpl {
    public SeasonManager kind;
    public Object third;
    public int fifth;
    public final SeasonManager fourth;

    public RefreshFromSupabaseContinuation(SeasonManager seasonManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = seasonManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Only bit 31 of fifth changes, and then refreshFromSupabase2 is re-entered with this
        // continuation.
        fifth |= 0x80000000;
        return fourth.refreshFromSupabase2(this);
    }
}
