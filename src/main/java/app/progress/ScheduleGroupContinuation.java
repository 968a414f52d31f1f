/*
 * Coroutine frame for ScheduleViewModel.updateSchedules with a schedules list field. Each resume
 * stores the value in result and calls updateSchedules again.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ScheduleGroupContinuation extends ContinuationImpl {
    public ScheduleViewModel receiver;
    public final ScheduleViewModel viewModel;
    public List schedules;
    public Object result;
    public int label;

    public ScheduleGroupContinuation(ScheduleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // Flags the frame as resumed through the sign bit, then passes null and this frame to
        // updateSchedules.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateSchedules(null, this);
    }
}
