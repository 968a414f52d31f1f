/*
 * Coroutine frame for ScheduleViewModel.addSchedule with one Schedule field. On resume it keeps
 * the value in result and calls addSchedule again with itself.
 */
package app.progress;

import build.designand.cyvaro.data.model.schedule.Schedule;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleUpdateContinuation extends ContinuationImpl {
    public ScheduleViewModel receiver;
    public final ScheduleViewModel viewModel;
    public Schedule schedule;
    public Object result;
    public int label;

    public ScheduleUpdateContinuation(ScheduleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // Sets the resumed mark in the sign bit. addSchedule is called with null for the schedule
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.addSchedule(null, this);
    }
}
