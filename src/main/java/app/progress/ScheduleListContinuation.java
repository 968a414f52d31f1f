package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Frame for addSchedules; it keeps the ArrayList being built while the call is suspended.
 */
public final class ScheduleListContinuation extends ContinuationImpl {
    public ScheduleViewModel kind;
    public final ScheduleViewModel fifth;
    public ArrayList third;
    public Object fourth;
    public int second;

    public ScheduleListContinuation(ScheduleViewModel scheduleViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = scheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        // The sign bit marks a resumption, so addSchedules reuses this frame.
        this.second |= Integer.MIN_VALUE;
        return this.fifth.addSchedules(null, this);
    }
}
