/*
 * Holds the suspension state of SeasonManager.initialize2, keeping a SeasonManager in kind and the
 * awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeSeasonContinuation extends ContinuationImpl {
    public SeasonManager kind;
    public Object third;
    public int fifth;
    public final SeasonManager fourth;

    public InitializeSeasonContinuation(SeasonManager seasonManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = seasonManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Only bit 31 of fifth changes, and then initialize2 is re-entered with this continuation.
        fifth |= 0x80000000;
        return fourth.initialize2(this);
    }
}
