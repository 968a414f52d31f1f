package app.progress;

import build.designand.cyvaro.data.model.schedule.Schedule;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Set;

/**
 * Frame for deleteSchedules. It keeps the Set, its Iterator and the current Schedule, so the loop
 * continues where it stopped after each suspension.
 */
public final class ScheduleBatchContinuation extends ContinuationImpl {
    public ScheduleViewModel kind;
    public Object second;
    public int seventh;
    public Set third;
    public Iterator fourth;
    public Schedule fifth;
    public final ScheduleViewModel sixth;

    public ScheduleBatchContinuation(ScheduleViewModel scheduleViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.sixth = scheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.second = obj;
        // The sign bit marks a resumption, so deleteSchedules reuses this frame.
        this.seventh |= Integer.MIN_VALUE;
        return this.sixth.deleteSchedules(null, this);
    }
}
