/*
 * Forces the subscription state from the developer panel and keeps three values in step: a
 * MutableState string, the manager's onboarding navigation flag and the status held by
 * SubscriptionViewModel. Kind 0 marks the user subscribed and clears the flag, and every other
 * kind sets onboarding and raises the flag. Each branch writes the string first, then the flag,
 * then the view model.
 */
package app.devpanel;

import app.billing.SubscriptionStatus;
import app.billing.SubscriptionViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionStateAction implements Function0 {
    public final int kind;
    public final DevPanelManager manager;
    public final SubscriptionViewModel subscriptionController;
    public final MutableState statusState;

    public SubscriptionStateAction(DevPanelManager devPanelManager, SubscriptionViewModel subscriptionViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.manager = devPanelManager;
        this.subscriptionController = subscriptionViewModel;
        this.statusState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        String str;
        switch (this.kind) {
            case 0:
                // The string and the enum must name the same state, so "subscribed" goes with
                // SUBSCRIBED.
                this.statusState.setValue("subscribed");
                MutableStateFlow mutableStateFlow = this.manager.onboardingNavFlag;
                mutableStateFlow.setValue(Boolean.FALSE);
                this.subscriptionController.setStatus(SubscriptionStatus.SUBSCRIBED);
                break;
            default:
                mutableState = this.statusState;
                str = "onboarding";
                mutableState.setValue(str);
                MutableStateFlow mutableStateFlow2 = this.manager.onboardingNavFlag;
                // TRUE goes with the ONBOARDING status, while kind 0 writes FALSE.
                mutableStateFlow2.setValue(Boolean.TRUE);
                this.subscriptionController.setStatus(SubscriptionStatus.ONBOARDING);
                break;
        }
        return Unit.INSTANCE;
    }
}
