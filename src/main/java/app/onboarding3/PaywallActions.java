/*
 * Multi-purpose Function2 whose behaviour is fixed by intentId. Index 0 reacts to a subscription
 * lookup: it takes a Boolean and a nullable PurchaseData, starts a background job and sets a
 * SubscriptionStatus. Indices 1 to 6 and the default each replay one composable call, taking the
 * Composer as first argument and ignoring the second. The four Object fields hold different types
 * for each index and invoke casts them back, so a field with the wrong type for its index fails
 * only at invoke time with a ClassCastException.
 */
package app.onboarding3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class PaywallActions implements Function2 {
    public final int intentId;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    public final Object tab;

    /**
     * Always builds the index 0 variant: onFirst holds the SubscriptionViewModel, onSecond the
     * AuthenticationManager, onThird the FeatureFlagManager, and tab the string later passed to
     * HomeSuspendAction.
     */
    public PaywallActions(SubscriptionViewModel subscriptionViewModel, AuthenticationManager authenticationManager, FeatureFlagManager featureFlagManager, String string) {
        this.intentId = 0;
        this.onFirst = subscriptionViewModel;
        this.onSecond = authenticationManager;
        this.onThird = featureFlagManager;
        this.tab = string;
    }

    /**
     * Stores the four objects in field order onFirst, onSecond, onThird, tab; the last int is the
     * index.
     */
    public PaywallActions(Object object, Object object2, Object object3, Object object4, int n, int n2) {
        this.intentId = n2;
        this.onFirst = object;
        this.onSecond = object2;
        this.onThird = object3;
        this.tab = object4;
    }

    /**
     * Puts the string into tab and the callback into onThird, matching the indices whose tab is a
     * String, such as 1, 3 and 4; the last int is the index.
     */
    public PaywallActions(String string, Object object, Object object2, Function callback, int n, int n2) {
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
                // Unboxing means a null first argument throws here.
                boolean bl = (Boolean) object;
                PurchaseData purchaseData = (PurchaseData) object2;
                // Both a true flag and a non-null PurchaseData are needed for the subscribed path;
                // for example, (true, null) or (false, data) takes the free-access path.
                if (bl && purchaseData != null) {
                    Log.d("PrePaywallFinalPreviewPage", "[activateFreeAccess] Found active subscription, restoring to SUBSCRIPTION_ACTIVE");
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // launch returns without waiting, so setStatus below runs while the refresh
                    // job may still be pending; the job belongs to a new scope on Dispatchers.IO
                    // rather than to any scope of the caller.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefreshContinuation((AuthenticationManager) this.onSecond, null, 6));
                    ((SubscriptionViewModel) this.onFirst).setStatus(SubscriptionStatus.SUBSCRIBED);
                } else {
                    Log.d("PrePaywallFinalPreviewPage", "[activateFreeAccess] No active subscription found, activating free access");
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // HomeSuspendAction gets the flag manager, the tab string and the auth
                    // manager, with 13 as its last argument; as above, setStatus runs without
                    // waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeSuspendAction((FeatureFlagManager) this.onThird, (String) this.tab, (AuthenticationManager) this.onSecond, null, 13));
                    ((SubscriptionViewModel) this.onFirst).setStatus(SubscriptionStatus.FREE_USAGE_ACTIVE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                // Here tab is the first argument and onFirst to onThird follow it, unlike indices
                // 5 and 6, where tab comes last.
                GoalComponents.InputField((String) this.tab, (String) this.onFirst, (String) this.onSecond, (Function1) this.onThird, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                y1.z_2.a((Function0) this.onFirst, (Modifier) this.onSecond, (y1.m0_2) this.onThird, (y1.d0_2) this.tab, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                HabitAcademyKt.HabitAcademyScreen((String) this.tab, (LearningRecordRepository) this.onFirst, (Function0) this.onSecond, (Function2) this.onThird, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                // onFirst must itself be an ArrayList; any other List type fails this cast.
                HabitStackScreen.HabitPicker((String) this.tab, (ArrayList) this.onFirst, (String) this.onSecond, (Function1) this.onThird, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                // For this index, tab carries the Modifier.
                CompletionScreenKt.IdentityListScreen((List) this.onFirst, (Function0) this.onSecond, (Function0) this.onThird, (Modifier) this.tab, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ResolvedInsightContent resolvedInsightContent = (ResolvedInsightContent) this.onFirst;
                TaskType taskType = (TaskType) this.onSecond;
                Function1 callback = (Function1) this.onThird;
                // content comes from tab, so this index needs a constructor that stores a
                // ComposableLambdaImpl there, such as the generic four-object one.
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.tab;
                Composer composer = (Composer) object;
                PaywallContentKt.InsightTaskCard(resolvedInsightContent, taskType, callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            // Any intentId above 6, or negative, lands here and expects a MutableIntState, two Function0 and
            // an Function1.
            default: {
                MutableIntState intState = (MutableIntState) this.onFirst;
                Function0 function0 = (Function0) this.onSecond;
                Function0 function02 = (Function0) this.onThird;
                Function1 function12 = (Function1) this.tab;
                Composer composer = (Composer) object;
                MainViewHelpers.ShowFilledColumn(intState, function0, function02, function12, composer, RecomposeScopeImplKt.updateChangedFlags(3127));
                return Unit.INSTANCE;
            }
        }
    }
}
