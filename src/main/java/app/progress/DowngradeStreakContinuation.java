/*
 * Holds the suspension state of StreaksManager.downgradeStreak, keeping a StreakLevel in kind and
 * the awaited result in third.
 */
package app.progress;

import build.designand.cyvaro.data.model.StreakLevel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DowngradeStreakContinuation extends ContinuationImpl {
    public StreakLevel kind;
    public Object third;
    public int fifth;
    public final StreaksManager fourth;

    public DowngradeStreakContinuation(StreaksManager streaksManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = streaksManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Setting bit 31 of fifth keeps its lower bits; downgradeStreak then runs again with this
        // continuation.
        fifth |= 0x80000000;
        return fourth.downgradeStreak(null, this);
    }
}
