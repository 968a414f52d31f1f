/*
 * Resume frame for GestureState.pan. It keeps the state in fourth, stores each resumed result in
 * third, sets the sign bit of fifth while keeping its lower bits, and calls pan again with itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PanContinuation extends ContinuationImpl {
    public final GestureState fourth;
    public PanState kind;
    public Object third;
    public int fifth;

    public PanContinuation(GestureState state, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        this.fifth |= Integer.MIN_VALUE;
        return GestureState.pan(this.fourth, null, this);
    }
}
