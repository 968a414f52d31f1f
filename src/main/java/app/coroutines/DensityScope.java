package app.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * F() is fixed at 1. fold hands this object to the operation exactly once, as a single-element
 * context.
 */
public final class DensityScope implements i3.t_2 {
    public final float F() {
        return 1.0f;
    }

    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    public final cr.h_2 get(cr.i_2 key) {
        return a.a_2.R(this, key);
    }

    public final cr.j plus(cr.j coroutineContext) {
        return a.a_2.Y(this, coroutineContext);
    }

    public final cr.j minusKey(cr.i_2 key) {
        return a.a_2.X(this, key);
    }
}
