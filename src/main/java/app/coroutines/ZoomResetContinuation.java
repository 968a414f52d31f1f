/*
 * Resume frame for ZoomResetSupport.awaitGesture. On resume it stores the result in fourth, sets
 * the sign bit of fifth without changing its lower bits, and calls awaitGesture again with null,
 * 0L, null and itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ZoomResetContinuation extends ContinuationImpl {
    public b4.m0_2 kind;
    public Function1 third;
    public Object fourth;
    public int fifth;

    public ZoomResetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        this.fifth |= Integer.MIN_VALUE;
        return ZoomResetSupport.awaitGesture(null, 0L, null, this);
    }
}
