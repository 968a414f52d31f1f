/*
 * Sets the view model's subscription status to SubscriptionStatus.ONBOARDING when invoked, then
 * returns Unit.INSTANCE. Case 0 and the default do the same thing, so kind does not change the
 * outcome.
 */
package app.auth;

import app.billing.SubscriptionStatus;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigateOnboardingAction implements Function0 {
    /**
     * Used only through its subscriptionManager field.
     */
    public final HomePageViewModel navigator;
    public final int kind;

    public NavigateOnboardingAction(final HomePageViewModel navigator, final int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.navigator.subscriptionManager.setStatus(SubscriptionStatus.ONBOARDING);
                break;
            default:
                this.navigator.subscriptionManager.setStatus(SubscriptionStatus.ONBOARDING);
                break;
        }

        return Unit.INSTANCE;
    }
}
