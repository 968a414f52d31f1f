/*
 * Packs a call to one of many composable screens or sections into a single Function2 that takes a
 * Composer and an Integer, so Compose can invoke it again on recomposition. Each constructor
 * records a kind, up to three untyped object arguments and an int. invoke switches on kind, casts
 * those objects back to the types that branch needs and forwards them to the matching composable.
 * In most branches the int is the caller's changed flags; in the rest it becomes an ordinary
 * argument of the target call.
 */
package app.habits.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import app.alarm.AlarmScreenKt;
import app.alarm.AlarmViewModel;
import app.alarm.PomodoroViewModel;
import app.analytics3.MasteryLevelManager;
import app.billing.AuthenticationManager;
import app.billing.BillingManager;
import app.billing.StoreManager;
import app.billing.SubscriptionViewModel;
import app.debug.DebugScreensKt;
import app.devpanel.DevPanelManager;
import app.featureflags.DarkModeViewModel;
import app.featureflags.FeatureFlagManager;
import app.nutrition.NutritionViewModel;
import app.onboarding.OnboardingFlowViewModel;
import app.onboarding.ProgramStyle;
import app.onboarding3.OnboardingScreensKt;
import app.progress.BreakModeManager;
import hf.HabitTaskManager;
import app.progress.ProgramDayManager;
import app.progress.StreaksManager;
import hf.UserPreferenceManager;
import app.toast.ToastQueue;
import app.ui8.AchievementUiKt;
import app.ui8.AppUtils;
import app.ui8.ComposeHelpersKt;
import app.ui8.ComposeScreens;
import app.ui8.DevPanelComposables;
import app.ui8.ScreenComposables;
import app.ui8.UserDialogsExtra;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Three constructors fix it at 0, 6 or 8, the one taking
     * a Modifier and two Strings fixes it at 2, and the two generic constructors take it from a
     * parameter.
     */
    public final int kind;
    /**
     * Holds either the changed flags for the target composable or, for kinds 2, 6 and 8, an int
     * the target receives in another position.
     */
    public final int number;
    /**
     * first, second and third are untyped slots whose meaning depends on kind. Storing an object
     * of the wrong type is only detected as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 2 lambda: i becomes number, which case 2 passes to renderAvatarTitleRow as its
     * leading int argument.
     */
    public DispatchLambda(int i, int i2, Modifier modifier2, String str, String str2) {
        this.kind = 2;
        this.number = i;
        this.first = str;
        this.second = str2;
        this.third = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals once, and each branch then casts the ones it needs.
        int i = this.kind;
        int i2 = this.number;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.first;
        // Most kinds pass number with bit 1 set through RecomposeScopeImplKt.updateChangedFlags as the flags argument. Kinds 2, 6
        // and 8 handle it differently.
        switch (i) {
            // Kind 0: first is the question text, second the callback and third the modifier, as
            // the four-argument constructor stores them.
            case 0:
                String str = (String) obj5;
                ProgramStyle style = ProgramStyle.ORIGINAL;
                Function0 function0 = (Function0) obj4;
                Modifier modifier2 = (Modifier) obj3;
                // Every branch casts the first invoke argument to Composer and requires the second
                // to be an Integer, which otherwise fails the cast.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenComposables.YesNoQuestion(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), modifier2, str, function0, composer);
                return unit;
            case 1:
                List list = (List) obj4;
                String str2 = (String) obj5;
                Function1 function1 = (Function1) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserDialogsExtra.OptionPicker(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), str2, list, function1, composer2);
                return unit;
            case 2:
                String str3 = (String) obj5;
                String str4 = (String) obj4;
                Modifier modifier22 = (Modifier) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from a constant here, because number is already taken up as
                // renderAvatarTitleRow's first argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3505);
                DevPanelComposables.renderAvatarTitleRow(i2, str3, str4, modifier22, composer3, flags);
                return unit;
            case 3:
                // Kinds 3, 4 and 7 share one shape: a ToastQueue in first, a callback in second
                // and a view model in third.
                ToastQueue toastQueue = (ToastQueue) obj5;
                Function0 function0OnConsented = (Function0) obj4;
                PomodoroViewModel pomodoroViewModel = (PomodoroViewModel) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                AchievementUiKt.HomeScreen(toastQueue, function0OnConsented, pomodoroViewModel, composer8, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 4:
                ToastQueue toastQueue2 = (ToastQueue) obj5;
                Function0 function0OnBack = (Function0) obj4;
                AlarmViewModel alarmViewModel = (AlarmViewModel) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                AlarmScreenKt.alarmSettingsScreen(toastQueue2, function0OnBack, alarmViewModel, composer9, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                String str5 = (String) obj5;
                Function1 function1OnItemClick = (Function1) obj4;
                HabitTaskManager habitTaskManager = (HabitTaskManager) obj3;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnboardingScreensKt.showHabitList(str5, function1OnItemClick, habitTaskManager, composer10, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 6:
                String str6 = (String) obj5;
                String str7 = (String) obj4;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) obj3;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // number goes after the flags as the last SettingsSection argument, and the flags
                // themselves come from a constant.
                ComposeHelpersKt.SettingsSection(str6, str7, composableLambda, composer11, RecomposeScopeImplKt.updateChangedFlags(385), i2);
                return unit;
            case 7:
                ToastQueue toastQueue3 = (ToastQueue) obj5;
                Function0 function0OnBack2 = (Function0) obj4;
                NutritionViewModel nutritionViewModel = (NutritionViewModel) obj3;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.NutritionScreen(toastQueue3, function0OnBack2, nutritionViewModel, composer12, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 8:
                LazyLayoutItemProvider memory = (LazyLayoutItemProvider) obj5;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from a constant, while number is passed between the two untyped
                // values taken from second and third.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                y1.z_2.d(memory, obj4, i2, obj3, composer4, flags2);
                return unit;
            case 9:
                // Here first is the receiver of the call, not one of its arguments, and second is
                // passed on untyped.
                y1.w0 adapter = (y1.w0) obj5;
                ComposableLambdaImpl composableLambda2 = (ComposableLambdaImpl) obj3;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                adapter.c(obj4, composableLambda2, composer13, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 10:
                Function0 function02 = (Function0) obj4;
                // In this branch second supplies the callback and first the view model, matching
                // the parameter order of ShowReflectionScreen.
                OnboardingFlowViewModel flowViewModel = (OnboardingFlowViewModel) obj5;
                Modifier modifier23 = (Modifier) obj3;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                DevPanelComposables.ShowReflectionScreen(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), modifier23, function02, flowViewModel, composer14);
                return unit;
            case 11:
                Function0 function0OnSaveAccountRitual = (Function0) obj4;
                Function0 function0OnSaveStudyRitual = (Function0) obj5;
                Function0 function0OnSaveGymRitual = (Function0) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The three callbacks are passed in the order second, first, third.
                ScreenComposables.RitualsPopupsSection(function0OnSaveAccountRitual, function0OnSaveStudyRitual, function0OnSaveGymRitual, composer5, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 12:
                // Kinds 12 to 15 and the default branch each forward three manager or view model
                // objects taken from first, second and third in that order.
                StreaksManager streaksManager = (StreaksManager) obj5;
                AuthenticationManager authenticationManager = (AuthenticationManager) obj4;
                DevPanelManager devPanelManager = (DevPanelManager) obj3;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                DebugScreensKt.streakFreezeSection(streaksManager, authenticationManager, devPanelManager, composer15, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 13:
                MasteryLevelManager masteryLevelManager = (MasteryLevelManager) obj5;
                UserPreferenceManager userPreferenceManager = (UserPreferenceManager) obj4;
                DevPanelManager devPanelManager2 = (DevPanelManager) obj3;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                DebugScreensKt.seasonRankUpSection(masteryLevelManager, userPreferenceManager, devPanelManager2, composer16, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 14:
                BreakModeManager breakModeManager = (BreakModeManager) obj5;
                ProgramDayManager programDayManager = (ProgramDayManager) obj4;
                StreaksManager streaksManager2 = (StreaksManager) obj3;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                DebugScreensKt.breakModeSection(breakModeManager, programDayManager, streaksManager2, composer17, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 15:
                BillingManager billingManager = (BillingManager) obj5;
                StoreManager storeManager = (StoreManager) obj4;
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.showBillingDebug(billingManager, storeManager, featureFlagManager, composer6, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Any kind not listed above, including negative values and 16 or more, ends up here
            // and must carry the DarkModeViewModel, AuthenticationManager and
            // SubscriptionViewModel types.
            default:
                DarkModeViewModel darkModeViewModel = (DarkModeViewModel) obj5;
                AuthenticationManager authenticationManager2 = (AuthenticationManager) obj4;
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.showCancellationTest(darkModeViewModel, authenticationManager2, subscriptionViewModel, composer7, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }

    /**
     * Generic constructor: i becomes number and i2 the kind. obj goes to second and obj2 to first,
     * so the first two objects are stored swapped relative to the field names.
     */
    public DispatchLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.number = i;
        this.first = obj2;
        this.second = obj;
        this.third = obj3;
    }

    /**
     * Generic constructor that keeps argument order: obj, obj2 and obj3 fill first, second and
     * third, i becomes number and i2 the kind.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2, boolean z) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.number = i;
    }

    /**
     * Kind 0: the callback is stored in second and the modifier in third, matching the casts in
     * case 0.
     */
    public DispatchLambda(String str, Modifier modifier2, Function0 function0, int i) {
        this.kind = 0;
        ProgramStyle style = ProgramStyle.ORIGINAL;
        this.first = str;
        this.second = function0;
        this.third = modifier2;
        this.number = i;
    }

    /**
     * Kind 6: i2 becomes number, and case 6 forwards it as the last SettingsSection argument.
     */
    public DispatchLambda(String str, String str2, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.kind = 6;
        this.first = str;
        this.second = str2;
        this.third = composableLambda;
        this.number = i2;
    }

    /**
     * Kind 8: the item provider goes in first, the two untyped values in second and third, and i
     * becomes number.
     */
    public DispatchLambda(LazyLayoutItemProvider itemProvider, Object obj, int i, Object obj2, int i2) {
        this.kind = 8;
        this.first = itemProvider;
        this.second = obj;
        this.number = i;
        this.third = obj2;
    }
}
