/*
 * Implements drag by building a DragLambda from the delta, this state and the scope, then running
 * it in the DensityScope taken from androidx.compose.foundation.gestures.a_2.c, whose F() returns
 * 1.0f.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class DraggableState implements FileOverwriteException {
    public final DensityScope density;
    public l1.u_2 sink;

    public DraggableState(l1.u_2 sink) {
        DensityScope defaultScope = androidx.compose.foundation.gestures.a_2.c;
        this.sink = sink;
        this.density = defaultScope;
    }

    /**
     * Runs the drag lambda inside that shared density scope through BuildersKt.withContext.
     */
    @Override
    public final Object drag(MutatorScope scope, float f, Continuation continuation) {
        DragLambda dragLambda = new DragLambda(f, this, scope, null);
        DensityScope densityScope = this.density;
        // withContext hands back either COROUTINE_SUSPENDED or the lambda's result, and drag
        // returns it unchanged.
        return BuildersKt.withContext(densityScope, dragLambda, continuation);
    }
}
