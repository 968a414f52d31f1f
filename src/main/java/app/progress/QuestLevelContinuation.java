/*
 * Coroutine frame for StreaksManager.resetAndSyncStreaks. levelResult holds the resume value,
 * levelStateMask the state label, and fourth the manager to re-enter.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuestLevelContinuation extends ContinuationImpl {
    public StreaksManager levelOwner;
    public final StreaksManager fourth;
    public Object levelResult;
    public int levelStateMask;

    public QuestLevelContinuation(StreaksManager streaksManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = streaksManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.levelResult = obj;
        // The sign bit marks a resumed frame. resetAndSyncStreaks is then called with null and
        // this frame.
        this.levelStateMask |= Integer.MIN_VALUE;
        return this.fourth.resetAndSyncStreaks(null, this);
    }
}
