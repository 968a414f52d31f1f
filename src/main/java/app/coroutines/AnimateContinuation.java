/*
 * Keeps the suspended state of AnimationSupport.animate between resumptions. On resume it stores
 * the incoming result in fifth, sets the sign bit of second while keeping its lower bits, and
 * calls animate again with itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
    public b4.m0_2 kind;
    public b4.n_2 third;
    public boolean fourth;
    public Object fifth;
    public int second;

    public AnimateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fifth = obj;
        this.second |= Integer.MIN_VALUE;
        return AnimationSupport.animate(null, false, null, this);
    }
}
