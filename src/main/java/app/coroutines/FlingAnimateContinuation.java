/*
 * Resume frame for AnimationSupport.flingAnimate. On resume it puts the result in fourth, sets the
 * sign bit of fifth while keeping its lower bits, and calls flingAnimate again with null arguments
 * and itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingAnimateContinuation extends ContinuationImpl {
    public b4.m0_2 kind;
    public b4.n_2 third;
    public Object fourth;
    public int fifth;

    public FlingAnimateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        this.fifth |= Integer.MIN_VALUE;
        return AnimationSupport.flingAnimate(null, null, this);
    }
}
