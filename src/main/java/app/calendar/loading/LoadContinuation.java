/*
 * Holds the saved state of a suspended ScheduleEntry.load call. It keeps the label, the resume
 * result and the values carried across a suspension point: day part, category, record, singletons,
 * wrapper, entry and an int index. invokeSuspend stores the result, marks the label and re-enters
 * load with this object.
 */
package app.calendar.loading;

import kotlin.coroutines.Continuation;
import ii.ScheduleRecord;
import oi.DayItemWrapper;

public final class LoadContinuation extends Continuation {
    public Object item;
    // The sign bit marks a resumed call.
    public int label;
    public oi.DayPart dayPart;
    public di.BlockCategory category;
    public ScheduleRecord record;
    public Object result;
    public di.ComposableSingletons singletons;
    public DayItemWrapper wrapper;
    public ScheduleEntry entry;
    public int index;
    public final ScheduleEntry owner;

    public LoadContinuation(ScheduleEntry scheduleEntry, Continuation continuation) {
        super(continuation);
        this.owner = scheduleEntry;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The six arguments after the owner are null because, on resume, load's state travels in
        // the fields above.
        return ScheduleEntry.load(this.owner, null, null, null, null, null, null, this);
    }
}
