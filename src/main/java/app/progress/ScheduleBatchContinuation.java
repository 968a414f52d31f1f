/*
 * Coroutine frame for ScheduleViewModel.deleteSchedules, with fields for a set of schedules, an
 * iterator over it and the current schedule. Resuming re-enters deleteSchedules with this frame.
 */
package app.progress;

import build.designand.cyvaro.data.model.schedule.Schedule;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Set;

public final class ScheduleBatchContinuation extends ContinuationImpl {
    public ScheduleViewModel receiver;
    public Object result;
    public int label;
    public Set schedules;
    public Iterator iterator;
    public Schedule schedule;
    public final ScheduleViewModel viewModel;

    public ScheduleBatchContinuation(ScheduleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // Sets the sign bit, the resumed-frame mark, and keeps the state bits. deleteSchedules
        // gets null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.deleteSchedules(null, this);
    }
}
