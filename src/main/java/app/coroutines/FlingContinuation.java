/*
 * Resume frame for AnimationSupport.fling. It stores each resumed result in third, sets the sign
 * bit of fourth without changing its lower bits, and calls fling again with itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public b4.m0_2 kind;
    public Object third;
    public int fourth;

    public FlingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        this.fourth |= Integer.MIN_VALUE;
        return AnimationSupport.fling(null, this);
    }
}
