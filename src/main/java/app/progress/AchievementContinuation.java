/*
 * Saved state of AchievementManager.retrieveAchievementRecords across a suspension. On resume it
 * keeps the delivered value and calls that static method again with itself and a null argument.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AchievementContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final AchievementManager manager;
    public AchievementManager self;

    public AchievementContinuation(AchievementManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets only the sign bit, so 2 becomes 0x80000002 and the low bits stay.
        resumeBits |= Integer.MIN_VALUE;
        return AchievementManager.retrieveAchievementRecords(manager, null, this);
    }
}
