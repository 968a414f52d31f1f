/*
 * Resume frame for GestureDelegate.settle. It holds the delegate in third, stores each resumed
 * result in kind, sets the sign bit of fourth without touching its lower bits, and calls settle
 * again.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettleContinuation extends ContinuationImpl {
    public final GestureDelegate third;
    public Object kind;
    public int fourth;

    public SettleContinuation(GestureDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.third = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.kind = obj;
        this.fourth |= Integer.MIN_VALUE;
        return this.third.settle(this);
    }
}
