/*
 * Holds the paused state of OnboardingFlowViewModel.buildMiniProgram: its fields keep that
 * function's locals between suspensions, and invokeSuspend re-enters it with this object on
 * resume.
 */
package app.onboarding;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public List items;
    public List archived;
    public List pending;
    public int index;
    public OnboardingFlowViewModel host;
    public List steps;
    public Object state;
    public final OnboardingFlowViewModel viewModel;

    public ContinuationWrapper(OnboardingFlowViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit Kotlin's suspend state machines check to tell a resumption from a
        // fresh call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return OnboardingFlowViewModel.buildMiniProgram(this.viewModel, this);
    }
}
