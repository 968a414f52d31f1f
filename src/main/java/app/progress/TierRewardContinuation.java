/*
 * Coroutine frame for StreaksManager.syncToCloud. third takes the resume value, fifth the state
 * label, and fourth is the manager to call again.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TierRewardContinuation extends ContinuationImpl {
    public StreaksManager kind;
    public final StreaksManager fourth;
    public Object third;
    public int fifth;

    public TierRewardContinuation(StreaksManager streaksManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = streaksManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        // The sign bit flags a resumed frame. syncToCloud then gets null and this frame.
        this.fifth |= Integer.MIN_VALUE;
        return this.fourth.syncToCloud(null, this);
    }
}
