/*
 * Adapts a captured int and a Function0 to the Function2 form used for composable content. invoke
 * receives a Composer and a Number, then forwards to one of 28 composables chosen by classId. Each
 * branch casts the first argument to Composer and needs the second to be a non-null Number; its
 * value is read but never used. Each branch then returns Unit.INSTANCE. The captured int has two
 * roles. For classIds 0, 6 and 14 it is a plain first argument beside fixed flags. For every other
 * classId it becomes the changed-flags argument.
 */
package app.animation;

import app.habit3.HabitAcademyKt;
import badge.BadgeImage;
import common.CommonComposables;
import compare.CompareUtil;
import app.ui.habit.DayComposables;
import app.debug.DebugScreensKt;
import app.alarm.AlarmScreenKt;
import app.alarm.FocusScreensKt;
import app.login.LoginScreenKt;
import onboarding.OnboardingScreensKt;
import app.compose3.PaywallContentKt;
import app.streak.QuestScreens;
import app.learning.BookReaderKt;
import app.ui8.FeedbackScreens;
import app.ui8.GoalComponents;
import app.ui8.ScreenComposables;
import tasks.ComposeTaskUtils;
import app.empathy.ui.WinScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, so each instance fixes its target at construction. Invoking the same
 * object again repeats the same call with the same arguments.
 */
public final class ComposableContentLambda0 implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    /**
     * For classIds 0, 6 and 14 this is a plain first argument to the composable. For all other
     * classIds it is the raw changed flags that reach updateChangedFlags after the | 1.
     */
    public final int value;

    /**
     * Handed unchanged to whichever composable is selected. invoke never calls it itself, so
     * running it is up to the callee.
     */
    public final Function0 content;

    /**
     * Takes value first and classId second. For example, new ComposableContentLambda0(0, 13, f)
     * builds a lambda that calls QuestScreens.claimButton(f, composer, updateChangedFlags(1)),
     * since 0 | 1 is 1.
     */
    public ComposableContentLambda0(int i, int i2, Function0 function0) {
        this.classId = i2;
        this.content = function0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 content = this.content;
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        switch (this.classId) {
            case 0:
                Function0 content2 = content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // classId 0 gives value to ValueActionItem as data. The flags are the fixed
                // constant 55, not value | 1, so value never affects the changed bits here.
                CommonComposables.ValueActionItem(i, content2, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            case 1:
                Function0 content3 = content;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // value | 1 forces the lowest bit on, so 4 becomes 5 and 5 stays 5. The result
                // passes through RecomposeScopeImplKt.updateChangedFlags before reaching the composable.
                ComposeTaskUtils.TaskContent(content3, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
                Function0 content4 = content;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // classIds 2, 3, 4 and 10 all route to LoginScreenKt composables, each taking
                // content and value | 1 as flags in the same argument order.
                LoginScreenKt.AddAccountButton(content4, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 3:
                Function0 content5 = content;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.PrimaryButton(content5, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 4:
                Function0 content6 = content;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.SecondaryButton(content6, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 5:
                Function0 content7 = content;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                DayComposables.InfoPulseIcon(content7, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 6:
                Function0 content8 = content;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // classId 6 also passes value as a plain first argument, with the fixed flags 49
                // instead of a value-derived one.
                android.support.v4.media.session.b_2.K(i, content8, composer7, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 7:
                Function0 content9 = content;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // From here on, each branch through 26 has the same shape: content, composer, then
                // updateChangedFlags(value | 1). Only the target differs.
                BadgeImage.BadgeContent(content9, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 8:
                Function0 content10 = content;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                BookReaderKt.CloseButton(content10, composer9, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 9:
                Function0 content11 = content;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                CompareUtil.CompareContent(content11, composer10, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 10:
                Function0 content12 = content;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.drawTopBar(content12, composer11, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 11:
                Function0 content13 = content;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                GoalComponents.GoalAction(content13, composer12, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 12:
                Function0 content14 = content;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                FeedbackScreens.showShareFeedbackSuccess(content14, composer13, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 13:
                Function0 content15 = content;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                QuestScreens.claimButton(content15, composer14, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 14:
                Function0 content16 = content;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                // Like classIds 0 and 6, classId 14 passes value to focusRewardDialog as data and
                // uses fixed flags 49.
                FocusScreensKt.focusRewardDialog(i, content16, composer15, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 15:
                Function0 content17 = content;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                AlarmScreenKt.topBar(content17, composer16, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 16:
                Function0 content18 = content;
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                OnboardingScreensKt.showButton(content18, composer17, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 17:
                Function0 content19 = content;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                HabitAcademyKt.HabitAcademyHeader(content19, composer18, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 18:
                Function0 content20 = content;
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenComposables.WeekRecapSection(content20, composer19, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 19:
                Function0 content21 = content;
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenComposables.PremiumDialogsSection(content21, composer20, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 20:
                Function0 content22 = content;
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                DebugScreensKt.screenBlockerSetup(content22, composer21, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 21:
                Function0 content23 = content;
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                PaywallContentKt.animatedCrossfade(content23, composer22, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 22:
                Function0 content24 = content;
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                // classIds 22 through 26 and the default branch all target WinScreens composables,
                // with the same value | 1 flag handling.
                WinScreens.BreathingScreen(content24, composer23, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 23:
                Function0 content25 = content;
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                WinScreens.MeditationScreen(content25, composer24, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 24:
                Function0 content26 = content;
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                WinScreens.SkipButton(content26, composer25, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 25:
                Function0 content27 = content;
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                WinScreens.TomorrowScreen(content27, composer26, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 26:
                Function0 content28 = content;
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                WinScreens.BodyCheckScreen(content28, composer27, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Reached by classId 27 and by any other unmatched value, including negatives. An
            // out-of-range classId therefore renders GratitudeScreen without any error.
            default:
                Function0 content29 = content;
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                WinScreens.GratitudeScreen(content29, composer28, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }

    /**
     * This four-argument form reads classId from the third argument rather than the second. For
     * example, (4, x, 22, f) selects BreathingScreen with updateChangedFlags(5), since 4 | 1 is 5.
     */
    public ComposableContentLambda0(int i, int i2, int i3, Function0 function0) {
        this.classId = i3;
        this.value = i;
        this.content = function0;
    }
}
