/*
 * Bundles the arguments of one of six composable screens so the screen can be called again later
 * with only a Composer. Each constructor fixes `variant` and stores its arguments in shared,
 * loosely typed slots. invoke casts those slots back and calls the matching screen. What `first`,
 * `second` and `onDismiss` hold therefore depends on `variant`, so a constructor and its invoke
 * case must agree on slot order. The second argument of invoke is ignored, and the changed mask is
 * rebuilt from `flags` or from a constant.
 */
package app.gift;

import app.screens.AffirmationScreens;
import build.designand.cyvaro.data.model.userState.UserState;
import kotlin.Unit;
import app.progress.ActivationQuestReward;
import app.progress.DataSyncManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import onboarding.OnboardingScreens;
import onboardingflow.OnboardingFlowScreensKt;
import app.onboarding.OnboardingFlowViewModel;
import app.payment.PaymentViewModel;
import app.streak.QuestScreens;
import app.streak.SearchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.journey.DayScreenKt;
import survey.OnboardingScreensKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2 {
    /**
     * Holds the changed mask for variants 1, 2, 3 and 5. In variants 0 and 4 it instead holds the
     * int that is passed to the screen as its first argument.
     */
    public final int flags;
    /**
     * Its type depends on the variant: String, Function0, UserState, DataSyncManager,
     * ActivationQuestReward and Modifier for variants 0 to 5 in turn. A mismatch with `variant`
     * only shows up as a ClassCastException in invoke.
     */
    public final Object first;
    /**
     * Also typed by the variant: String, PaymentViewModel, Modifier, List, SearchState and
     * OnboardingFlowViewModel for variants 0 to 5 in turn.
     */
    public final Object second;
    public final boolean isEnabled;
    /**
     * Every variant passes this callback to its screen, so it is the one slot with a fixed type.
     */
    public final Function0 onAction;
    /**
     * Holds a Function1 in variants 0 to 2, the second List in variant 3, a Function0 in variant 4
     * and a PaymentViewModel in variant 5, whatever its name suggests.
     */
    public final Object onDismiss;
    // Selects which of the screens below invoke renders.
    public final int variant;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Only variants 0 to 4 have cases. Variant 5, and any other value, falls through to the
        // onboarding-flow call after the switch.
        switch(this.variant) {
            case 0: {
                String string = (String)this.first;
                String string2 = (String)this.second;
                Function1 function1 = (Function1)this.onDismiss;
                Composer composer = (Composer)obj;
                // Uses a constant mask of 1 rather than `flags`, because in this variant `flags`
                // is the dialog's first argument and not a change mask.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                DayScreenKt.saveDialog(this.flags, string, string2, function1, this.onAction, this.isEnabled, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0)this.first;
                Function1 function1 = (Function1)this.onDismiss;
                PaymentViewModel paymentViewModel = (PaymentViewModel)this.second;
                Composer composer = (Composer)obj;
                // Setting bit 0 of the stored mask forces the paywall to recompose instead of
                // skipping. The remaining bits keep the caller's recorded change state.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AffirmationScreens.PaywallContent(this.onAction, function0, function1, this.isEnabled, paymentViewModel, composer, n);
                return Unit.INSTANCE;
            }
            case 2: {
                UserState userState = (UserState)this.first;
                Function1 function1 = (Function1)this.onDismiss;
                Modifier modifier2 = (Modifier)this.second;
                Composer composer = (Composer)obj;
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OnboardingScreensKt.userSurveyScreen(userState, function1, this.onAction, this.isEnabled, modifier2, composer, n);
                return Unit.INSTANCE;
            }
            case 3: {
                DataSyncManager dataSyncManager = (DataSyncManager)this.first;
                List list = (List)this.second;
                // The second list sits in the onDismiss slot because `second` is already taken by
                // the first list.
                List list2 = (List)this.onDismiss;
                Composer composer = (Composer)obj;
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OnboardingScreens.OnboardingScreen(this.isEnabled, dataSyncManager, list, list2, this.onAction, composer, n);
                return Unit.INSTANCE;
            }
            case 4: {
                ActivationQuestReward activationQuestReward = (ActivationQuestReward)this.first;
                SearchState searchState = (SearchState)this.second;
                Function0 function0 = (Function0)this.onDismiss;
                Composer composer = (Composer)obj;
                // As in variant 0, the mask is the constant 1 because `flags` goes to questDayItem
                // as its leading int.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestScreens.questDayItem(this.flags, activationQuestReward, searchState, this.isEnabled, this.onAction, function0, composer, n);
                return Unit.INSTANCE;
            }
        }
        // Reached for variant 5 and for any value the switch does not match.
        Modifier modifier2 = (Modifier)this.first;
        OnboardingFlowViewModel onboardingFlowViewModel = (OnboardingFlowViewModel)this.second;
        PaymentViewModel paymentViewModel = (PaymentViewModel)this.onDismiss;
        Composer composer = (Composer)obj;
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        OnboardingFlowScreensKt.showOnboardingScreen(this.isEnabled, this.onAction, modifier2, onboardingFlowViewModel, paymentViewModel, composer, n);
        return Unit.INSTANCE;
    }

    /**
     * Variant 0: the leading int becomes `flags` and later the first argument of saveDialog.
     */
    public ActionLambda(int n, String string, String string2, Function1 function1, Function0 function0, boolean bl, int n2) {
        this.variant = 0;
        this.flags = n;
        this.first = string;
        this.second = string2;
        this.onDismiss = function1;
        this.onAction = function0;
        this.isEnabled = bl;
    }

    public ActionLambda(Function0 function0, Function0 function02, Function1 function1, boolean bl, PaymentViewModel paymentViewModel, int n) {
        this.variant = 1;
        this.onAction = function0;
        this.first = function02;
        this.onDismiss = function1;
        this.isEnabled = bl;
        this.second = paymentViewModel;
        this.flags = n;
    }

    public ActionLambda(UserState userState, Function1 function1, Function0 onAction, boolean bl, Modifier modifier2, int n) {
        this.variant = 2;
        this.first = userState;
        this.onDismiss = function1;
        this.onAction = onAction;
        this.isEnabled = bl;
        this.second = modifier2;
        this.flags = n;
    }

    /**
     * Variant 3: the two lists go to `second` and `onDismiss` in that order, and OnboardingScreen
     * receives them in the same order.
     */
    public ActionLambda(boolean bl, DataSyncManager dataSyncManager, List list, List list2, Function0 function0, int n) {
        this.variant = 3;
        this.isEnabled = bl;
        this.first = dataSyncManager;
        this.second = list;
        this.onDismiss = list2;
        this.onAction = function0;
        this.flags = n;
    }

    /**
     * Variant 4: like variant 0, the leading int is stored in `flags` and used as a screen
     * argument rather than as a mask.
     */
    public ActionLambda(int n, ActivationQuestReward activationQuestReward, SearchState searchState, boolean bl, Function0 function0, Function0 function02, int n2) {
        this.variant = 4;
        this.flags = n;
        this.first = activationQuestReward;
        this.second = searchState;
        this.isEnabled = bl;
        this.onAction = function0;
        this.onDismiss = function02;
    }

    public ActionLambda(boolean bl, Function0 function0, Modifier modifier2, OnboardingFlowViewModel onboardingFlowViewModel, PaymentViewModel paymentViewModel, int n) {
        this.variant = 5;
        this.isEnabled = bl;
        this.onAction = function0;
        this.first = modifier2;
        this.second = onboardingFlowViewModel;
        this.onDismiss = paymentViewModel;
        this.flags = n;
    }
}
