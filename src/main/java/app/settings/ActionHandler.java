/*
 * Runs one of seven actions against a MainViewModel and a Compose MutableState, chosen by the
 * variant fixed at construction. Most branches write false or null into the shared state and also
 * call a manager on the view model: updating break mode for the current program day, launching a
 * session refresh and setting the subscription status, requesting a premium feature, pushing a
 * popup, or dismissing a full-screen cover. Variant 3 and the default branch launch an analytics
 * coroutine on a fresh IO scope. Every branch returns Unit.
 */
package app.settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.billing.AuthenticationManager;
import app.billing.FeatureEvent;
import app.billing.SubscriptionStatus;
import app.home3.MainViewModel;
import app.journal.NavigationState;
import app.progress.AnalyticsEventCoroutine;
import app.share.SessionRefreshContinuation;
import app.ui5.FlagSetterAction;
import build.designand.cyvaro.data.AppUser;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ActionHandler implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 5 have their own case and any other value takes the
     * default branch.
     */
    public final int variant;
    public final MainViewModel viewModel;
    public final MutableState state;

    public ActionHandler(MainViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = state;
        MainViewModel mainViewModel = viewModel;
        switch (i) {
            case 0:
                // The current day is read from programDayManager and passed to breakModeManager
                // before the state is cleared.
                mainViewModel.breakModeManager.update(mainViewModel.programDayManager.currentDay());
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                {
                    AuthenticationManager authenticationManager = mainViewModel.authenticationManager;
                    // The refresh is launched in the authentication manager's own scope and is not
                    // awaited, so setStatus runs before the refresh has finished.
                    BuildersKt.launch(authenticationManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefreshContinuation(authenticationManager, null, 3));
                    mainViewModel.subscriptionManager.setStatus(SubscriptionStatus.INTRO);
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                // This branch does not write the state itself; the state goes into a
                // FlagSetterAction built with variant 0, which is handed to requestFeature.
                mainViewModel.premiumFeatureManager.requestFeature(FeatureEvent.HARDMODE_ACTIVATION, new FlagSetterAction(mutableState, 0));
                return unit;
            case 3:
                {
                    mutableState.setValue(Boolean.FALSE);
                    // With no current user the id is null, and the analytics event is still
                    // launched.
                    AppUser appUser = (AppUser) mainViewModel.authenticationManager.appUserFlow.kind.getValue();
                    String userId = appUser != null ? appUser.getId() : null;
                    // A new CoroutineScope on Dispatchers.IO is built for each call, separate from
                    // the authentication manager's scope used in variant 1.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalyticsEventCoroutine(userId, "yearly_trial", null, 1));
                    return unit;
                }
            case 4:
                // The popup is pushed only while the state is true, so a second call after the
                // state was cleared does nothing; the state must hold a non-null Boolean for the
                // unboxing.
                if ((Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    mainViewModel.popupManager.push(NavigationState.WIDGET_ONBOARDING);
                }
                return unit;
            case 5:
                // Null rather than false is written here, so the state given for this variant must
                // accept a nullable value.
                mutableState.setValue(null);
                mainViewModel.fullScreenCoverManager.dismiss("task_insight");
                return unit;
            default:
                {
                    // Same steps as variant 3: clear the state first, then launch the event with
                    // the current user's id.
                    mutableState.setValue(Boolean.FALSE);
                    AppUser appUser2 = (AppUser) mainViewModel.authenticationManager.appUserFlow.kind.getValue();
                    String userId2 = appUser2 != null ? appUser2.getId() : null;
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalyticsEventCoroutine(userId2, "yearly_trial", null, 1));
                    return unit;
                }
        }
    }
}
