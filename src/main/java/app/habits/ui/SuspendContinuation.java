/*
 * Holds the resumable state of a suspended OnboardingViewModel.updateUserName call. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label and calls updateUserName again,
 * passing this continuation.
 */
package app.habits.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public OnboardingViewModel savedViewModel;
    public String savedText;
    public Object result;
    public int label;
    public final OnboardingViewModel viewModel;

    public SuspendContinuation(OnboardingViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateUserName(null, this);
    }
}
