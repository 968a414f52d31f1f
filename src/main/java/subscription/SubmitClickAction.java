/*
 * Sets the visibility state to false, then either runs the caller's customAction or, when none was
 * given, recomputes the subscription status from the current user. Both switch branches do
 * identical work, so caseIndex does not change the outcome.
 */
package subscription;

import androidx.compose.runtime.MutableState;

import app.billing.SubscriptionViewModel;
import app.ui.AppHelpers;

import build.designand.cyvaro.data.AppUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitClickAction implements Function0 {
    public final int caseIndex;
    public final Function0 customAction;
    public final AccountViewModel viewModel;
    public final MutableState visibility;

    public SubmitClickAction(Function0 customAction, AccountViewModel viewModel, MutableState visibility, int caseIndex) {
        this.caseIndex = caseIndex;
        this.customAction = customAction;
        this.viewModel = viewModel;
        this.visibility = visibility;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Visibility is set to false before the action runs, so it stays false even if the
                // action throws.
                AppHelpers.setBooleanState(this.visibility, false);
                Function0 action = this.customAction;
                if (action != null) {
                    action.invoke();
                } else {
                    AccountViewModel model = this.viewModel;
                    SubscriptionViewModel subscriptionManager = model.subscriptionManager;
                    AppUser user = model.authenticationManager.getCurrentUser().getValue();
                    subscriptionManager.setStatus(SubscriptionViewModel.statusFromUser(user));
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0.
            default: {
                AppHelpers.setBooleanState(this.visibility, false);
                Function0 action = this.customAction;
                if (action != null) {
                    action.invoke();
                } else {
                    AccountViewModel model = this.viewModel;
                    SubscriptionViewModel subscriptionManager = model.subscriptionManager;
                    AppUser user = model.authenticationManager.getCurrentUser().getValue();
                    subscriptionManager.setStatus(SubscriptionViewModel.statusFromUser(user));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
