package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for clearSchedules; fourth is the ScheduleViewModel the call resumes on.
 */
public final class ScheduleSyncContinuation extends ContinuationImpl {
    public ScheduleViewModel kind;
    public final ScheduleViewModel fourth;
    public Object third;
    public int fifth;

    public ScheduleSyncContinuation(ScheduleViewModel scheduleViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = scheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.third = obj;
        // The sign bit marks a resumption, so clearSchedules reuses this frame.
        this.fifth |= Integer.MIN_VALUE;
        return this.fourth.clearSchedules(this);
    }
}
