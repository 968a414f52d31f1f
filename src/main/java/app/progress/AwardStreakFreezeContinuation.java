/*
 * Holds the suspension state of StreaksManager.awardStreakFreeze and re-enters that method when
 * the awaited result arrives.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwardStreakFreezeContinuation extends ContinuationImpl {
    public Object kind;
    public int fourth;
    public final StreaksManager third;

    public AwardStreakFreezeContinuation(StreaksManager streaksManager, ContinuationImpl continuation) {
        super(continuation);
        this.third = streaksManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kind = o;
        // OR with 0x80000000 sets only bit 31 of fourth, so a value of 1 becomes 0x80000001 and
        // its lower bits stay as they were.
        fourth |= 0x80000000;
        return third.awardStreakFreeze(null, this);
    }
}
