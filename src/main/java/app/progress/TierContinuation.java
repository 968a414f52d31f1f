/*
 * Coroutine frame for the static StreaksManager.syncWithCloud. fourth keeps the resume value,
 * second the label, and fifth is the manager passed back in.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TierContinuation extends ContinuationImpl {
    public StreaksManager kind;
    public final StreaksManager fifth;
    public Object third;
    public Object fourth;
    public int second;

    public TierContinuation(StreaksManager streaksManager, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = streaksManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        // Sets the resumed mark in the sign bit, then re-enters syncWithCloud with the manager,
        // null and this frame.
        this.second |= Integer.MIN_VALUE;
        return StreaksManager.syncWithCloud(this.fifth, null, this);
    }
}
