/*
 * Wraps a function that must be a SuspendLambda. The constructor cast throws ClassCastException
 * for any other Function1.
 */
package app.tasks3;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StateFlowWrapper {
    public final SuspendLambda stateFlow;

    public StateFlowWrapper(Function1 function1) {
        this.stateFlow = (SuspendLambda) function1;
    }
}
