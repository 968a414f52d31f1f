/*
 * Holds the suspension state of StreaksManager.checkAndConsumeStreakFreezes, keeping a
 * StreaksManager, an Integer and the awaited result in fields between resumptions.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckAndConsumeStreakFreezesContinuation extends ContinuationImpl {
    public StreaksManager kind;
    public Integer third;
    public Object fourth;
    public int second;
    public final StreaksManager fifth;

    public CheckAndConsumeStreakFreezesContinuation(StreaksManager streaksManager, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = streaksManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        fourth = o;
        // Sets bit 31 of second and keeps its lower 31 bits, then calls back into fifth with null
        // and this continuation.
        second |= 0x80000000;
        return fifth.checkAndConsumeStreakFreezes(null, this);
    }
}
