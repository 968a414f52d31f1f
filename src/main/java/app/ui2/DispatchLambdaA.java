/*
 * Restart callback shared by nine calls, chosen by the final variant field, with five Object slots
 * (action, subject, first, second, third) whose contents depend on that variant. Each constructor
 * fills the slots and either fixes the variant or takes it from its last int argument. invoke
 * switches on the variant, casts the slots back to the expected types and replays the call with
 * the given Composer. No change bitmask is stored; each branch passes its own fixed constant
 * through updateChangedFlags.
 */
package app.ui2;

import android.content.Context;

import app.alarm.BlockerViewModel;
import app.alarm.MeditationScreenKt;
import app.analytics3.MasteryLevelManager;
import app.analytics5.ExperimentDefinition;
import app.badge.BadgeImage;
import app.home3.MainViewHelpers;
import app.home3.MainViewModel;
import app.journal.HardmodeFailure;
import app.media.ConfigHolder;
import app.payment.PaymentViewModel;
import app.pledge.SeasonRulesKt;
import app.progress.ActivationQuestManager;
import app.progress.IdentityManager;
import app.reward.ToolRewardManager;
import app.streak.QuestScreens;
import app.tabs.VisibilityState;
import app.toast.ToastQueue;
import app.transcript.TranscriptViewModel;
import app.ui8.CompletionScreenKt;
import app.ui8.DebugMenuBase;
import build.designand.cyvaro.data.model.userState.UserState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchLambdaA implements Function2 {
    /**
     * The switch has cases for 0 to 7. Any other value selects the renderProgressContent branch.
     */
    public final int variant;
    /**
     * The slots are typed Object so one layout serves every variant. A slot holding the wrong type
     * for its variant fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object action;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object subject;

    /**
     * Variant 5, for showRewardDialog, with the Function1 kept in second and the nullable Integer
     * in third.
     */
    public DispatchLambdaA(ActivationQuestManager activationQuestManager, MasteryLevelManager masteryLevelManager, Function0 function0, Function1 function1, Integer num, int i) {
        this.variant = 5;
        this.subject = activationQuestManager;
        this.first = masteryLevelManager;
        this.action = function0;
        this.second = function1;
        this.third = num;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument to Composer and unboxes the second only to check
        // that it is a Number; its value is not used.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Function0 function0 = (Function0) this.action;
                Modifier modifier = (Modifier) this.subject;
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                // Variant 0 reads action, subject, first, second and third in that order, the same
                // order in which the seven-argument Object constructor stores them.
                SeasonScreensKt.PausedCard(function0, modifier, str2, str3, str4, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BadgeImage.IdentityBadge((IdentityManager) this.action, (VisibilityState) this.first, (UserState) this.second, (Function1) this.third, (Modifier) this.subject, composer2, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                String str5 = (String) this.first;
                String str6 = (String) this.second;
                String str7 = (String) this.third;
                SeasonRulesKt.rulesToggle(str5, str6, str7, (String) this.subject, (Function0) this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Context context = (Context) this.subject;
                ConfigHolder configHolder = (ConfigHolder) this.first;
                Function2 function2 = (Function2) this.second;
                Function2 function22 = (Function2) this.third;
                Function0 function02 = (Function0) this.action;
                // Variant 3 passes subject, first, second, third and action, matching the storage
                // order of the Function0 constructor.
                io.sentry.config.a_2.t(context, configHolder, function2, function22, function02, composer4, RecomposeScopeImplKt.updateChangedFlags(28033));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                CompletionScreenKt.paywallScreen((String) this.first, (Function0) this.action, (Function0) this.subject, (Function0) this.second, (PaymentViewModel) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                QuestScreens.showRewardDialog((ActivationQuestManager) this.subject, (MasteryLevelManager) this.first, (Function0) this.action, (Function1) this.second, (Integer) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                MeditationScreenKt.MeditationDetailScreen((BlockerViewModel) this.subject, (TranscriptViewModel) this.first, (ToolRewardManager) this.second, (ToastQueue) this.third, (Function0) this.action, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 7 passes action before third, and both are Function0. The order chosen
                // in the ExperimentDefinition constructor therefore decides which callback fills
                // which parameter.
                DebugMenuBase.showConfirmDialog((ExperimentDefinition) this.subject, (String) this.first, (Function1) this.second, (Function0) this.action, (Function0) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                MainViewModel mainViewModel = (MainViewModel) this.first;
                List list = (List) this.second;
                Function1 function1 = (Function1) this.third;
                // In the default branch, action is cast to HardmodeFailure and subject to
                // MutableIntState. This layout comes from the seven-argument Object constructor
                // with a variant outside 0 to 7.
                MainViewHelpers.renderProgressContent((HardmodeFailure) this.action, (MutableIntState) this.subject, mainViewModel, list, function1, composer9, RecomposeScopeImplKt.updateChangedFlags(24625));
                return Unit.INSTANCE;
        }
    }

    public DispatchLambdaA(IdentityManager identityManager, VisibilityState visibilityState, UserState userState, Function1 function1, Modifier modifier, int i) {
        this.variant = 1;
        this.action = identityManager;
        this.first = visibilityState;
        this.second = userState;
        this.third = function1;
        this.subject = modifier;
    }

    /**
     * Generic constructor whose variant comes from i2. It stores its arguments as action, subject,
     * first, second and third, the order read by case 0 and the default branch. The caller must
     * supply objects of the types those branches cast to.
     */
    public DispatchLambdaA(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.action = obj;
        this.subject = obj2;
        this.first = obj3;
        this.second = obj4;
        this.third = obj5;
    }

    /**
     * Chosen over the all-Object overload when the fifth argument is statically a Function0. It
     * puts that callback in action and the rest in subject, first, second and third, matching
     * cases 3 and 6.
     */
    public DispatchLambdaA(Object obj, Object obj2, Object obj3, Object obj4, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.action = function0;
    }

    /**
     * Variant 2. The fourth String goes into subject and the callback into action; rulesToggle
     * receives first, second, third, subject, then action.
     */
    public DispatchLambdaA(String str, String str2, String str3, String str4, Function0 function0, int i) {
        this.variant = 2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.subject = str4;
        this.action = function0;
    }

    /**
     * Variant 4. Three Function0 values are spread over action, subject and second, and are passed
     * to paywallScreen in that order after the String.
     */
    public DispatchLambdaA(String str, Function0 function0, Function0 function02, Function0 function03, PaymentViewModel paymentViewModel, int i) {
        this.variant = 4;
        this.first = str;
        this.action = function0;
        this.subject = function02;
        this.second = function03;
        this.third = paymentViewModel;
    }

    public DispatchLambdaA(ExperimentDefinition experimentDefinition, String str, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.variant = 7;
        this.subject = experimentDefinition;
        this.first = str;
        this.second = function1;
        this.action = function0;
        this.third = function02;
    }
}
