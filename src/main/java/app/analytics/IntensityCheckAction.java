/*
 * Decides where onboarding goes based on a list held in Compose state. When invoked, it reads the
 * current list and either advances to the next page or routes to the intensity configuration page.
 * The state is read at call time, so the decision uses its latest value rather than the value
 * present when the action was built.
 */
package app.analytics;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.onboarding.OnboardingFlowViewModel;
import app.onboarding.OnboardingPage;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class IntensityCheckAction implements Function0 {
    public final int kind;
    public final OnboardingFlowViewModel presenter;
    public final MutableState stateFlow;

    public IntensityCheckAction(OnboardingFlowViewModel onboardingFlowViewModel, MutableState stateFlow, int kind) {
        this.kind = kind;
        this.presenter = onboardingFlowViewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A non-empty list, even one with a single entry, moves to the next page, and an
                // empty list opens intensity configuration. The state value must be a List or the
                // cast throws; the default branch behaves the same.
                if (!((List) this.stateFlow.getValue()).isEmpty()) {
                    this.presenter.goToNextPage();
                    break;
                } else {
                    this.presenter.navigateTo(OnboardingPage.INTENSITY_CONFIGURATION_PAGE);
                    break;
                }
            default:
                if (!((List) this.stateFlow.getValue()).isEmpty()) {
                    this.presenter.goToNextPage();
                    break;
                } else {
                    this.presenter.navigateTo(OnboardingPage.INTENSITY_CONFIGURATION_PAGE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
