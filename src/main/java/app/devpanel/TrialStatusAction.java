/*
 * Sets a trial-related subscription state from the developer panel: kind 0 sets expired, and every
 * other kind sets free usage. Each branch writes a string label and picks the matching
 * SubscriptionStatus. One setStatus call after the switch then applies it. Unlike
 * SubscriptionStateAction, this leaves the manager's onboarding flag unchanged.
 */
package app.devpanel;

import app.billing.SubscriptionStatus;
import app.billing.SubscriptionViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrialStatusAction implements Function0 {
    public final int kind;
    public final SubscriptionViewModel subscriptionController;
    public final MutableState statusState;

    public TrialStatusAction(SubscriptionViewModel subscriptionViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.subscriptionController = subscriptionViewModel;
        this.statusState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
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
        // Shared by both branches, so the string label is always written before the view model's
        // status changes.
        this.subscriptionController.setStatus(subscriptionStatus);
        return Unit.INSTANCE;
    }
}
