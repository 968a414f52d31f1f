/*
 * A coroutine context element whose F() always returns 1.0f. fold invokes the operation with this
 * object as the only element, while get, plus and minusKey each hand the work to a matching a.a_2
 * helper.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class DensityScope implements i3.t_2 {
    public final float F() {
        return 1.0f;
    }

    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return a.a_2.R(this, key);
    }

    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return a.a_2.Y(this, coroutineContext);
    }

    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return a.a_2.X(this, key);
    }
}
