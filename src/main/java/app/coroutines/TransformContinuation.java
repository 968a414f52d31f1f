/*
 * Resume frame for GestureState.transform. It keeps the state in fifth, stores each resumed result
 * in fourth, sets the sign bit of second while keeping its lower bits, and calls transform again
 * with a null argument and itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public final GestureState fifth;
    public ModifierCompanion kind;
    public s1.b_2 third;
    public Object fourth;
    public int second;

    public TransformContinuation(GestureState state, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        this.second |= Integer.MIN_VALUE;
        return GestureState.transform(this.fifth, null, this);
    }
}
