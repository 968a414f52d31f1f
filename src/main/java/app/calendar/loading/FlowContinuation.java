/*
 * Holds the saved state of a suspended SkipTaskLambda.emit call. It keeps the resume result, the
 * state label, and the task and entry carried across a suspension point.
 */
package app.calendar.loading;

import app.dispatch.SkipTaskLambda;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation {
    public Object result;
    // The sign bit marks a resumed call.
    public int label;
    public SkipTaskLambda task;
    public ScheduleEntry entry;
    public final SkipTaskLambda owner;

    public FlowContinuation(SkipTaskLambda skipTaskLambda, Continuation continuation) {
        super(continuation);
        this.owner = skipTaskLambda;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because, on resume, the state travels in this continuation's
        // fields.
        return this.owner.emit(null, this);
    }
}
