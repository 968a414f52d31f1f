/*
 * Holds the saved state of a suspended ScheduleEntry.scroll call, keeping the label, the resume
 * result, and the task and entry held across a suspension point.
 */
package app.calendar.loading;

import app.dispatch.SkipTaskLambda;
import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends Continuation {
    public Object result;
    // The sign bit marks a resumed call.
    public int label;
    public SkipTaskLambda task;
    public ScheduleEntry entry;
    public final ScheduleEntry owner;

    public ScrollContinuation(ScheduleEntry scheduleEntry, Continuation continuation) {
        super(continuation);
        this.owner = scheduleEntry;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because, on resume, the saved fields carry the state.
        return this.owner.scroll(null, this);
    }
}
