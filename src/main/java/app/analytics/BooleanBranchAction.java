/*
 * Wraps a no-argument callback that branches on a boolean captured at construction. When the flag
 * is true it asks the onboarding view model to start loading data. Otherwise it advances to the
 * next page. It returns Unit in both cases.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import app.onboarding.OnboardingFlowViewModel;
import kotlin.Unit;

public final class BooleanBranchAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final OnboardingFlowViewModel presenter;

    public BooleanBranchAction(boolean flag, OnboardingFlowViewModel onboardingFlowViewModel, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.presenter = onboardingFlowViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same branch, so the kind value does not change the
        // outcome.
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    this.presenter.startDataLoad();
                } else {
                    this.presenter.goToNextPage();
                }
                break;
            default:
                if (this.flag) {
                    this.presenter.startDataLoad();
                } else {
                    this.presenter.goToNextPage();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
