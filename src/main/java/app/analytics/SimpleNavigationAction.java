/*
 * Defines a callback that advances the onboarding view model by one page each time it is invoked,
 * then returns Unit. The kind chosen at construction selects a case, but every case, including the
 * default, makes the same goToNextPage call. So the kind does not change the outcome.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import app.onboarding.OnboardingFlowViewModel;
import kotlin.Unit;

public final class SimpleNavigationAction implements Function0 {

    /**
     * Any int is accepted; values outside 0 to 12 reach the default branch, which behaves the
     * same.
     */
    public final int kind;
    /**
     * Every invocation calls into this view model, so a null reference would throw on the first
     * invoke.
     */
    public final OnboardingFlowViewModel presenter;

    public SimpleNavigationAction(OnboardingFlowViewModel onboardingFlowViewModel, int kind) {
        this.kind = kind;
        this.presenter = onboardingFlowViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.presenter.goToNextPage();
                break;
            case 1:
                this.presenter.goToNextPage();
                break;
            case 2:
                this.presenter.goToNextPage();
                break;
            case 3:
                this.presenter.goToNextPage();
                break;
            case 4:
                this.presenter.goToNextPage();
                break;
            case 5:
                this.presenter.goToNextPage();
                break;
            case 6:
                this.presenter.goToNextPage();
                break;
            case 7:
                this.presenter.goToNextPage();
                break;
            case 8:
                this.presenter.goToNextPage();
                break;
            case 9:
                this.presenter.goToNextPage();
                break;
            case 10:
                this.presenter.goToNextPage();
                break;
            case 11:
                this.presenter.goToNextPage();
                break;
            case 12:
                this.presenter.goToNextPage();
                break;
            default:
                this.presenter.goToNextPage();
                break;
        }
        return Unit.INSTANCE;
    }
}
