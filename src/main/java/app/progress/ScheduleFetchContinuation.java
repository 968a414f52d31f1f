/*
 * Coroutine frame for ScheduleViewModel.updateSchedule with one Schedule field. On resume it
 * records the value, flags the label and re-enters updateSchedule.
 */
package app.progress;

import build.designand.cyvaro.data.model.schedule.Schedule;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleFetchContinuation extends ContinuationImpl {
    public ScheduleViewModel receiver;
    public final ScheduleViewModel viewModel;
    public Schedule schedule;
    public Object result;
    public int label;

    public ScheduleFetchContinuation(ScheduleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // The sign bit marks a resumed frame. The schedule argument is passed as null alongside
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateSchedule(null, this);
    }
}
