package app.onboarding3;

import app.day.PaywallClickAction;
import app.featureflags.FeatureFlagManager;
import app.mood.EntrySuggestionComposables;
import app.onboarding.OnboardingFlowViewModel;
import app.payment.PaymentViewModel;

public final class ComposeBlock implements nr.n_2 {
    public final boolean enabled;
    public final w2.x0_2 onFirst;
    public final w2.x0_2 onSecond;
    public final w2.x0_2 onThird;
    public final OnboardingFlowViewModel repository;
    public final FeatureFlagManager scope;
    public final boolean showBadge;
    public final ku.a0_2 coroutineScope;
    public final PaymentViewModel navigator;

    @Override
    public final Object invoke(Object object, Object object2) {
        w2.n_2 composer = (w2.n_2) object;
        // The body is skipped only when the low two bits of the second argument equal 2 (for
        // example 6, binary 110) and F() returns true.
        if ((((Number) object2).intValue() & 3) == 2 && ((w2.r_2) composer).F()) {
            ((w2.r_2) composer).W();
        } else {
            ((w2.r_2) composer).d0(-436517440);
            // Plain | runs every check even after one has returned true. Only these five fields
            // are checked, so changing onFirst, onSecond or onThird alone keeps the old click
            // action.
            boolean bl = ((w2.r_2) composer).h(this.enabled) | ((w2.r_2) composer).i(this.coroutineScope) | ((w2.r_2) composer).i(this.scope);
            bl |= ((w2.r_2) composer).i(this.repository);
            bl |= ((w2.r_2) composer).i(this.navigator);
            Object remembered = ((w2.r_2) composer).Q();
            // A new PaywallClickAction is built on a detected change or when the stored value is
            // w2.m_2.a; otherwise the earlier one is reused.
            if (bl || remembered == w2.m_2.a) {
                remembered = new PaywallClickAction(this.onFirst, this.enabled, this.coroutineScope, this.scope, this.repository, this.navigator, this.onSecond, this.onThird, 3);
                ((w2.r_2) composer).o0(remembered);
            }
            nr.a_2 onClick = (nr.a_2) remembered;
            ((w2.r_2) composer).q(false);
            EntrySuggestionComposables.paywallScreen(onClick, this.showBadge, null, composer, 0);
        }
        return yq.c0_2.a;
    }

    public ComposeBlock(boolean enabled, ku.a0_2 coroutineScope, FeatureFlagManager featureFlagManager, OnboardingFlowViewModel onboardingFlowViewModel, PaymentViewModel paymentViewModel, boolean showBadge, w2.x0_2 mutableState, w2.x0_2 mutableState2, w2.x0_2 mutableState3) {
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.scope = featureFlagManager;
        this.repository = onboardingFlowViewModel;
        this.navigator = paymentViewModel;
        this.showBadge = showBadge;
        this.onFirst = mutableState;
        this.onSecond = mutableState2;
        this.onThird = mutableState3;
    }
}
