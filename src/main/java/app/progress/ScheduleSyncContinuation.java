/*
 * result receives the value delivered on resume and label carries the state. invokeSuspend sets
 * the resumed flag and hands this frame back to clearSchedules on the stored view model.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for clearSchedules; viewModel is the ScheduleViewModel the call resumes on.
 */
public final class ScheduleSyncContinuation extends ContinuationImpl {
    public ScheduleViewModel receiver;
    public final ScheduleViewModel viewModel;
    public Object result;
    public int label;

    public ScheduleSyncContinuation(ScheduleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // ORing in the sign bit marks the frame as resumed without changing the state bits below
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.clearSchedules(this);
    }
}
