/*
 * Resume frame for GestureState.scroll. It keeps the state in third, stores each resumed result in
 * kind, sets the sign bit of fourth without changing its lower bits, and calls scroll again.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public final GestureState third;
    public Object kind;
    public int fourth;

    public ScrollContinuation(GestureState state, ContinuationImpl continuation) {
        super(continuation);
        this.third = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.kind = obj;
        this.fourth |= Integer.MIN_VALUE;
        return GestureState.scroll(this.third, this);
    }
}
