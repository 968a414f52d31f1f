/*
 * Holds the saved state of a suspended ScheduleEntry.refresh call. It keeps the label, the resume
 * result and the day part, category, singletons, wrapper, entry and index held across a suspension
 * point. invokeSuspend re-enters refresh with this object.
 */
package app.calendar.loading;

import kotlin.coroutines.Continuation;
import oi.DayItemWrapper;

public final class RefreshContinuation extends Continuation {
    public Object item;
    // The sign bit marks a resumed call.
    public int label;
    public oi.DayPart dayPart;
    public di.BlockCategory category;
    public Object result;
    public di.ComposableSingletons singletons;
    public DayItemWrapper wrapper;
    public ScheduleEntry entry;
    public int index;
    public final ScheduleEntry owner;

    public RefreshContinuation(ScheduleEntry scheduleEntry, Continuation continuation) {
        super(continuation);
        this.owner = scheduleEntry;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The five leading arguments are null because, on resume, refresh's state comes from these
        // fields.
        return this.owner.refresh(null, null, null, null, null, this);
    }
}
