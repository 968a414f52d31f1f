package app.devpanel;

import app.billing.SubscriptionStatus;
import app.billing.SubscriptionViewModel;

import w2.x0_2;

/**
 * Kind 0 shows "expired" with FREE_TRIAL_EXPIRED. Other kinds show "freeUsage" with
 * FREE_USAGE_ACTIVE.
 */
public final class TrialStatusAction implements nr.a_2 {
    public final int kind;
    public final SubscriptionViewModel subscriptionController;
    public final x0_2 statusState;

    public TrialStatusAction(SubscriptionViewModel subscriptionViewModel, x0_2 mutableState, int i) {
        this.kind = i;
        this.subscriptionController = subscriptionViewModel;
        this.statusState = mutableState;
    }

    @Override
    public final Object invoke() {
        x0_2 mutableState;
        String str;
        SubscriptionStatus subscriptionStatus;
        switch (this.kind) {
            case 0:
                mutableState = this.statusState;
                str = "expired";
                mutableState.setValue(str);
                subscriptionStatus = SubscriptionStatus.FREE_TRIAL_EXPIRED;
                break;
            default:
                mutableState = this.statusState;
                str = "freeUsage";
                mutableState.setValue(str);
                subscriptionStatus = SubscriptionStatus.FREE_USAGE_ACTIVE;
                break;
        }
        // Both branches share this call, so the state string is always updated before the
        // controller status.
        this.subscriptionController.setStatus(subscriptionStatus);
        return yq.c0_2.a;
    }
}
