/*
 * Holds the suspension state of ActionCollector.emit, so that emit can pick up again after it
 * suspends.
 */
package app.progress;

import app.dialog.ActionCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFlowEmit extends ContinuationImpl {
    public Object kind;
    public int third;
    public final ActionCollector fourth;

    public ContinuationFlowEmit(ActionCollector actionCollector, Continuation continuation) {
        super(continuation);
        this.fourth = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kind = o;
        // Sets bit 31 of third while keeping its lower 31 bits, then re-enters emit with this
        // object as the continuation.
        third |= 0x80000000;
        return fourth.emit(null, this);
    }
}
