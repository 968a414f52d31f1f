package app.onboarding3;

import app.onboarding.OnboardingFlowViewModel;
import app.ui8.AchievementUiKt;
import app.ui8.AppScreensKt;

public final class SwitchedBlock implements nr.n_2 {
    public final int intentId;
    public final nr.a_2 first;
    public final OnboardingFlowViewModel scope;
    public final nr.a_2 second;

    @Override
    public final Object invoke(Object object, Object object2) {
        w2.n_2 composer = (w2.n_2) object;
        // Only intentId 0 reaches IntensityScreen after the switch. Every other value, negatives
        // included, returns early through ProceedScreen. Both screens get the same scope, first
        // and second.
        switch (this.intentId) {
            default: {
                int n = w2.b_2.H(1);
                AppScreensKt.ProceedScreen(this.scope, this.first, this.second, composer, n);
                return yq.c0_2.a;
            }
            case 0: 
        }
        int n = w2.b_2.H(1);
        AchievementUiKt.IntensityScreen(this.scope, this.first, this.second, composer, n);
        return yq.c0_2.a;
    }

    /**
     * n2, not n, becomes intentId.
     */
    public SwitchedBlock(OnboardingFlowViewModel onboardingFlowViewModel, nr.a_2 first, nr.a_2 second, int n, int n2) {
        this.intentId = n2;
        this.scope = onboardingFlowViewModel;
        this.first = first;
        this.second = second;
    }
}
