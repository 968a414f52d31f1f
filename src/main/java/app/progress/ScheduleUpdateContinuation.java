package app.progress;

import build.designand.cyvaro.data.model.schedule.Schedule;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for addSchedule; it holds the Schedule being added while the call is suspended.
 */
public final class ScheduleUpdateContinuation extends ContinuationImpl {
    public ScheduleViewModel kind;
    public final ScheduleViewModel fifth;
    public Schedule third;
    public Object fourth;
    public int second;

    public ScheduleUpdateContinuation(ScheduleViewModel scheduleViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fifth = scheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourth = obj;
        // The sign bit marks a resumption, so addSchedule reuses this frame.
        this.second |= Integer.MIN_VALUE;
        return this.fifth.addSchedule(null, this);
    }
}
