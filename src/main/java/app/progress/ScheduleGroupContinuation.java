package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Frame for updateSchedules; it keeps the list of schedules while the call is suspended.
 */
public final class ScheduleGroupContinuation extends ContinuationImpl {
    public ScheduleViewModel kind;
    public final ScheduleViewModel fifth;
    public List third;
    public Object fourth;
    public int second;

    public ScheduleGroupContinuation(ScheduleViewModel scheduleViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = scheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        // The sign bit marks a resumption, so updateSchedules reuses this frame.
        this.second |= Integer.MIN_VALUE;
        return this.fifth.updateSchedules(null, this);
    }
}
