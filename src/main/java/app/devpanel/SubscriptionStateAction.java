package app.devpanel;

import app.billing.SubscriptionStatus;
import app.billing.SubscriptionViewModel;

import w2.x0_2;

/**
 * Kind 0 marks the user subscribed and clears onboardingNavFlag. Other kinds mark onboarding and
 * set the flag. In both, the status string, the flag and the controller are updated in that order.
 */
public final class SubscriptionStateAction implements nr.a_2 {
    public final int kind;
    public final DevPanelManager manager;
    public final SubscriptionViewModel subscriptionController;
    public final x0_2 statusState;

    public SubscriptionStateAction(DevPanelManager devPanelManager, SubscriptionViewModel subscriptionViewModel, x0_2 mutableState, int i) {
        this.kind = i;
        this.manager = devPanelManager;
        this.subscriptionController = subscriptionViewModel;
        this.statusState = mutableState;
    }

    @Override
    public final Object invoke() {
        x0_2 mutableState;
        String str;
        switch (this.kind) {
            case 0:
                // The displayed string and the SubscriptionStatus below are set together and must
                // stay matched.
                this.statusState.setValue("subscribed");
                nu.x0_2 mutableStateFlow = this.manager.onboardingNavFlag;
                mutableStateFlow.j(null, Boolean.FALSE);
                this.subscriptionController.setStatus(SubscriptionStatus.SUBSCRIBED);
                break;
            default:
                mutableState = this.statusState;
                str = "onboarding";
                mutableState.setValue(str);
                nu.x0_2 mutableStateFlow2 = this.manager.onboardingNavFlag;
                mutableStateFlow2.j(null, Boolean.TRUE);
                this.subscriptionController.setStatus(SubscriptionStatus.ONBOARDING);
                break;
        }
        return yq.c0_2.a;
    }
}
