/*
 * Coroutine frame for StreaksManager.upgradeStreak with a StreakLevel field. third keeps the
 * resume value, fifth the label, and fourth the manager to re-enter.
 */
package app.progress;

import build.designand.cyvaro.data.model.StreakLevel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreakLevelContinuation extends ContinuationImpl {
    public StreakLevel kind;
    public final StreaksManager fourth;
    public Object third;
    public int fifth;

    public StreakLevelContinuation(StreaksManager streaksManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = streaksManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        // Marks the frame as resumed via the sign bit, then calls upgradeStreak with null and this
        // frame.
        this.fifth |= Integer.MIN_VALUE;
        return this.fourth.upgradeStreak(null, this);
    }
}
