/*
 * Continuation for SessionTimerViewModel.runTimer. Its fields keep the timer's phase, progress,
 * start time and state across suspensions, and invokeSuspend re-enters runTimer with itself.
 */
package app.breathing3;

import app.breathing2.BreathingExercise;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BreathingFlowContinuation extends ContinuationImpl {

    public BreathingExercise phase;
    public double progress;
    public long startTime;
    public SessionTimerViewModel state;
    public Object result;
    public int continuationLabel;
    public final SessionTimerViewModel viewModel;

    public BreathingFlowContinuation(SessionTimerViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so that runTimer can read it from result.
        this.result = obj;
        // Sign bit marks the label as a resumed call.
        this.continuationLabel |= Integer.MIN_VALUE;
        return SessionTimerViewModel.runTimer(this.viewModel, this);
    }
}
