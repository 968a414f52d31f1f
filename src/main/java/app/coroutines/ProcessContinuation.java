/*
 * Resume frame for the h method of an ha.a_2. On resume it stores the result in kind, sets the
 * sign bit of fourth, and calls third.h with two nulls and itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final ha.a_2 third;
    public Object kind;
    public int fourth;

    public ProcessContinuation(ha.a_2 scroll, ContinuationImpl continuation) {
        super(continuation);
        this.third = scroll;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.kind = obj;
        this.fourth |= Integer.MIN_VALUE;
        return this.third.h(null, null, this);
    }
}
