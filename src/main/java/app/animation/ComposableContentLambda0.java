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

/**
 * One class serves many two-argument callbacks. classId picks which composable invoke() calls, and
 * value and content are the arguments it passes on. Every branch returns the same shared unit
 * object.
 */
public final class ComposableContentLambda0 implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final int value;

    public final nr.a_2 content;

    /**
     * The first int becomes value and the second becomes classId. Swapping them at a call site
     * would silently dispatch to a different case.
     */
    public ComposableContentLambda0(int i, int i2, nr.a_2 function0) {
        this.classId = i2;
        this.content = function0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each field is read once into a local so every case works from the same captured values.
        nr.a_2 content = this.content;
        yq.c0_2 unit = yq.c0_2.a;
        int i = this.value;
        // Any classId outside 0–26, including negatives, falls through to GratitudeScreen rather
        // than failing.
        switch (this.classId) {
            case 0:
                nr.a_2 content2 = content;
                // The first argument must be the composer. The cast throws ClassCastException
                // otherwise, and the discarded intValue() call likewise requires the second
                // argument to be a Number.
                w2.n_2 composer = (w2.n_2) obj;
                ((Number) obj2).intValue();
                // Here value is a real argument to the composable, not a flag source, so the last
                // argument is the fixed 55 instead of value | 1.
                CommonComposables.ValueActionItem(i, content2, composer, w2.b_2.H(55));
                return unit;
            case 1:
                nr.a_2 content3 = content;
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                // value | 1 forces the lowest bit on, so 4 becomes 5 and 5 stays 5. The result
                // passes through w2.b_2.H before reaching the composable.
                ComposeTaskUtils.TaskContent(content3, composer2, w2.b_2.H(i | 1));
                return unit;
            case 2:
                nr.a_2 content4 = content;
                w2.n_2 composer3 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.AddAccountButton(content4, composer3, w2.b_2.H(i | 1));
                return unit;
            case 3:
                nr.a_2 content5 = content;
                w2.n_2 composer4 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.PrimaryButton(content5, composer4, w2.b_2.H(i | 1));
                return unit;
            case 4:
                nr.a_2 content6 = content;
                w2.n_2 composer5 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.SecondaryButton(content6, composer5, w2.b_2.H(i | 1));
                return unit;
            case 5:
                nr.a_2 content7 = content;
                w2.n_2 composer6 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                DayComposables.InfoPulseIcon(content7, composer6, w2.b_2.H(i | 1));
                return unit;
            case 6:
                nr.a_2 content8 = content;
                w2.n_2 composer7 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                // As in case 0, value is passed through as data, and the flag argument is the
                // fixed 49.
                android.support.v4.media.session.b_2.K(i, content8, composer7, w2.b_2.H(49));
                return unit;
            case 7:
                nr.a_2 content9 = content;
                w2.n_2 composer8 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                BadgeImage.BadgeContent(content9, composer8, w2.b_2.H(i | 1));
                return unit;
            case 8:
                nr.a_2 content10 = content;
                w2.n_2 composer9 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                BookReaderKt.CloseButton(content10, composer9, w2.b_2.H(i | 1));
                return unit;
            case 9:
                nr.a_2 content11 = content;
                w2.n_2 composer10 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                CompareUtil.CompareContent(content11, composer10, w2.b_2.H(i | 1));
                return unit;
            case 10:
                nr.a_2 content12 = content;
                w2.n_2 composer11 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.drawTopBar(content12, composer11, w2.b_2.H(i | 1));
                return unit;
            case 11:
                nr.a_2 content13 = content;
                w2.n_2 composer12 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                GoalComponents.GoalAction(content13, composer12, w2.b_2.H(i | 1));
                return unit;
            case 12:
                nr.a_2 content14 = content;
                w2.n_2 composer13 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                FeedbackScreens.showShareFeedbackSuccess(content14, composer13, w2.b_2.H(i | 1));
                return unit;
            case 13:
                nr.a_2 content15 = content;
                w2.n_2 composer14 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                QuestScreens.claimButton(content15, composer14, w2.b_2.H(i | 1));
                return unit;
            case 14:
                nr.a_2 content16 = content;
                w2.n_2 composer15 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                // value is an argument of focusRewardDialog here, so the flag argument is the
                // fixed 49 rather than being derived from value.
                FocusScreensKt.focusRewardDialog(i, content16, composer15, w2.b_2.H(49));
                return unit;
            case 15:
                nr.a_2 content17 = content;
                w2.n_2 composer16 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                AlarmScreenKt.topBar(content17, composer16, w2.b_2.H(i | 1));
                return unit;
            case 16:
                nr.a_2 content18 = content;
                w2.n_2 composer17 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                OnboardingScreensKt.showButton(content18, composer17, w2.b_2.H(i | 1));
                return unit;
            case 17:
                nr.a_2 content19 = content;
                w2.n_2 composer18 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                HabitAcademyKt.HabitAcademyHeader(content19, composer18, w2.b_2.H(i | 1));
                return unit;
            case 18:
                nr.a_2 content20 = content;
                w2.n_2 composer19 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                ScreenComposables.WeekRecapSection(content20, composer19, w2.b_2.H(i | 1));
                return unit;
            case 19:
                nr.a_2 content21 = content;
                w2.n_2 composer20 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                ScreenComposables.PremiumDialogsSection(content21, composer20, w2.b_2.H(i | 1));
                return unit;
            case 20:
                nr.a_2 content22 = content;
                w2.n_2 composer21 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                DebugScreensKt.screenBlockerSetup(content22, composer21, w2.b_2.H(i | 1));
                return unit;
            case 21:
                nr.a_2 content23 = content;
                w2.n_2 composer22 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                PaywallContentKt.animatedCrossfade(content23, composer22, w2.b_2.H(i | 1));
                return unit;
            case 22:
                nr.a_2 content24 = content;
                w2.n_2 composer23 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                WinScreens.BreathingScreen(content24, composer23, w2.b_2.H(i | 1));
                return unit;
            case 23:
                nr.a_2 content25 = content;
                w2.n_2 composer24 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                WinScreens.MeditationScreen(content25, composer24, w2.b_2.H(i | 1));
                return unit;
            case 24:
                nr.a_2 content26 = content;
                w2.n_2 composer25 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                WinScreens.SkipButton(content26, composer25, w2.b_2.H(i | 1));
                return unit;
            case 25:
                nr.a_2 content27 = content;
                w2.n_2 composer26 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                WinScreens.TomorrowScreen(content27, composer26, w2.b_2.H(i | 1));
                return unit;
            case 26:
                nr.a_2 content28 = content;
                w2.n_2 composer27 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                WinScreens.BodyCheckScreen(content28, composer27, w2.b_2.H(i | 1));
                return unit;
            default:
                nr.a_2 content29 = content;
                w2.n_2 composer28 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                WinScreens.GratitudeScreen(content29, composer28, w2.b_2.H(i | 1));
                return unit;
        }
    }

    /**
     * The middle int is not stored and the third int is classId. In both constructors the first
     * int is value, but content comes last here.
     */
    public ComposableContentLambda0(int i, int i2, int i3, nr.a_2 function0) {
        this.classId = i3;
        this.value = i;
        this.content = function0;
    }
}
