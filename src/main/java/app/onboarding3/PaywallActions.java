package app.onboarding3;

import android.util.Log;

import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository;

import app.billing.AuthenticationManager;
import app.billing.PurchaseData;
import app.billing.SubscriptionStatus;
import app.billing.SubscriptionViewModel;
import app.compose3.PaywallContentKt;
import app.compose3.ResolvedInsightContent;
import app.compose3.TaskType;
import app.featureflags.FeatureFlagManager;
import app.habit3.HabitAcademyKt;
import app.habit3.HabitStackScreen;
import app.home.HomeSuspendAction;
import app.home3.MainViewHelpers;
import app.share.SessionRefreshContinuation;
import app.ui8.CompletionScreenKt;
import app.ui8.GoalComponents;

import java.util.ArrayList;
import java.util.List;

public final class PaywallActions implements nr.n_2 {
    /**
     * The type and meaning of onFirst, onSecond, onThird and tab depend on intentId. Each case
     * casts them, so mismatched constructor arguments fail with ClassCastException only when
     * invoke runs.
     */
    public final int intentId;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    public final Object tab;

    /**
     * Fixes intentId to 0, the only branch that reads these four as view model, authentication
     * manager, flag manager and string.
     */
    public PaywallActions(SubscriptionViewModel subscriptionViewModel, AuthenticationManager authenticationManager, FeatureFlagManager featureFlagManager, String string) {
        this.intentId = 0;
        this.onFirst = subscriptionViewModel;
        this.onSecond = authenticationManager;
        this.onThird = featureFlagManager;
        this.tab = string;
    }

    /**
     * Stores n2 as intentId and keeps the four objects in the order given, with tab last.
     */
    public PaywallActions(Object object, Object object2, Object object3, Object object4, int n, int n2) {
        this.intentId = n2;
        this.onFirst = object;
        this.onSecond = object2;
        this.onThird = object3;
        this.tab = object4;
    }

    /**
     * Unlike the other constructors, this one puts the string into tab and the callback into
     * onThird.
     */
    public PaywallActions(String string, Object object, Object object2, yq.e_2 callback, int n, int n2) {
        this.intentId = n2;
        this.tab = string;
        this.onFirst = object;
        this.onSecond = object2;
        this.onThird = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.intentId) {
            case 0: {
                // object must be a non-null Boolean, because unboxing null throws. object2 may be
                // null, which takes the free-access path.
                boolean bl = (Boolean) object;
                PurchaseData purchaseData = (PurchaseData) object2;
                // SUBSCRIBED is set only when the flag is true and purchase data is present; every
                // other combination activates free access.
                if (bl && purchaseData != null) {
                    Log.d("PrePaywallFinalPreviewPage", "[activateFreeAccess] Found active subscription, restoring to SUBSCRIPTION_ACTIVE");
                    ru.e_2 dispatcher = ku.m0_2.a;
                    ku.d0_2.z(ku.d0_2.c(ru.d_2.I), null, new SessionRefreshContinuation((AuthenticationManager) this.onSecond, null, 6), 3);
                    ((SubscriptionViewModel) this.onFirst).setStatus(SubscriptionStatus.SUBSCRIBED);
                } else {
                    Log.d("PrePaywallFinalPreviewPage", "[activateFreeAccess] No active subscription found, activating free access");
                    ru.e_2 dispatcher = ku.m0_2.a;
                    ku.d0_2.z(ku.d0_2.c(ru.d_2.I), null, new HomeSuspendAction((FeatureFlagManager) this.onThird, (String) this.tab, (AuthenticationManager) this.onSecond, null, 13), 3);
                    ((SubscriptionViewModel) this.onFirst).setStatus(SubscriptionStatus.FREE_USAGE_ACTIVE);
                }
                return yq.c0_2.a;
            }
            case 1: {
                w2.n_2 composer = (w2.n_2) object;
                GoalComponents.InputField((String) this.tab, (String) this.onFirst, (String) this.onSecond, (nr.k_2) this.onThird, composer, w2.b_2.H(1));
                return yq.c0_2.a;
            }
            case 2: {
                w2.n_2 composer = (w2.n_2) object;
                y1.z_2.a((nr.a_2) this.onFirst, (i3.s_2) this.onSecond, (y1.m0_2) this.onThird, (y1.d0_2) this.tab, composer, w2.b_2.H(1));
                return yq.c0_2.a;
            }
            case 3: {
                w2.n_2 composer = (w2.n_2) object;
                HabitAcademyKt.HabitAcademyScreen((String) this.tab, (LearningRecordRepository) this.onFirst, (nr.a_2) this.onSecond, (nr.n_2) this.onThird, composer, w2.b_2.H(3073));
                return yq.c0_2.a;
            }
            case 4: {
                w2.n_2 composer = (w2.n_2) object;
                HabitStackScreen.HabitPicker((String) this.tab, (ArrayList) this.onFirst, (String) this.onSecond, (nr.k_2) this.onThird, composer, w2.b_2.H(3073));
                return yq.c0_2.a;
            }
            case 5: {
                w2.n_2 composer = (w2.n_2) object;
                CompletionScreenKt.IdentityListScreen((List) this.onFirst, (nr.a_2) this.onSecond, (nr.a_2) this.onThird, (i3.s_2) this.tab, composer, w2.b_2.H(1));
                return yq.c0_2.a;
            }
            case 6: {
                ResolvedInsightContent resolvedInsightContent = (ResolvedInsightContent) this.onFirst;
                TaskType taskType = (TaskType) this.onSecond;
                nr.k_2 callback = (nr.k_2) this.onThird;
                e3.c_2 content = (e3.c_2) this.tab;
                w2.n_2 composer = (w2.n_2) object;
                PaywallContentKt.InsightTaskCard(resolvedInsightContent, taskType, callback, content, composer, w2.b_2.H(3073));
                return yq.c0_2.a;
            }
            // Any intentId above 6, or negative, lands here and expects a w2.c1_2, two nr.a_2 and
            // an nr.k_2.
            default: {
                w2.c1_2 intState = (w2.c1_2) this.onFirst;
                nr.a_2 function0 = (nr.a_2) this.onSecond;
                nr.a_2 function02 = (nr.a_2) this.onThird;
                nr.k_2 function12 = (nr.k_2) this.tab;
                w2.n_2 composer = (w2.n_2) object;
                MainViewHelpers.ShowFilledColumn(intState, function0, function02, function12, composer, w2.b_2.H(3127));
                return yq.c0_2.a;
            }
        }
    }
}
