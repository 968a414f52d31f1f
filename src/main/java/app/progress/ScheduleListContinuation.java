/*
 * Coroutine frame for ScheduleViewModel.addSchedules, with an ArrayList field for schedules. On
 * resume it stores the value, flags the label and re-enters addSchedules.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ScheduleListContinuation extends ContinuationImpl {
    public ScheduleViewModel receiver;
    public final ScheduleViewModel viewModel;
    public ArrayList schedules;
    public Object result;
    public int label;

    public ScheduleListContinuation(ScheduleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // The sign bit is the resumed mark. addSchedules receives null for its list and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.addSchedules(null, this);
    }
}
