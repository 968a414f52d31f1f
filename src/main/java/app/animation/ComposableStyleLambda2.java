/*
 * Pairs a Modifier with a Function0 and, on invoke, renders one of eleven composables chosen by
 * classId. Each takes (flags, modifier, content, composer) in that order. One constructor fixes
 * classId 3; the other two read classId from their last int and differ only in whether the
 * Modifier or the Function0 comes first. classIds 0, 1, 2 and the default use flags 7, classId 3
 * uses 49, and classIds 4 to 9 use 1.
 */
package app.animation;

import app.breath.BreathUi;
import app.ui.habit.DayComposables;
import app.onboarding.ProgramStyle;
import app.ui7.RitualComposables;
import app.ui8.DevPanelComposables;
import app.ui8.HabitScreensKt;
import screens.OnboardingScreenComponentsKt;
import screens.OnboardingScreens;
import app.ui8.ScreenComposables;
import app.ui8.ScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStyleLambda2 implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final Modifier modifier;

    /**
     * Passed to every target as its content argument. invoke calls it iconContent, but each branch
     * hands over this same object unchanged.
     */
    public final Function0 content;

    /**
     * Always selects classId 3, so invoke calls ScreenComposables.StreakGoalsCard with
     * updateChangedFlags(49).
     */
    public ComposableStyleLambda2(int i, Modifier modifier2, Function0 function0) {
        this.classId = 3;
        ProgramStyle programStyle = ProgramStyle.ORIGINAL;
        this.content = function0;
        this.modifier = modifier2;
    }

    /**
     * Modifier-first form with classId taken from i2. For example, (m, f, 0, 6) renders
     * ScreensKt.notificationRequestPage.
     */
    public ComposableStyleLambda2(Modifier modifier2, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier2;
        this.content = function0;
    }

    /**
     * Function0-first form with the same classId handling, so (f, m, 0, 6) and (m, f, 0, 6) build
     * equivalent instances.
     */
    public ComposableStyleLambda2(Function0 function0, Modifier modifier2, int i, int i2) {
        this.classId = i2;
        this.content = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 iconContent = this.content;
        Unit unit = Unit.INSTANCE;
        Modifier modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                BreathUi.BreathActionRow(RecomposeScopeImplKt.updateChangedFlags(7), modifier2, iconContent, composer);
                return unit;
            case 1:
                RitualComposables.RitualCard(RecomposeScopeImplKt.updateChangedFlags(7), modifier2, iconContent, composer);
                return unit;
            case 2:
                DayComposables.DayActionCard(RecomposeScopeImplKt.updateChangedFlags(7), modifier2, iconContent, composer);
                return unit;
            case 3:
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                ScreenComposables.StreakGoalsCard(RecomposeScopeImplKt.updateChangedFlags(49), modifier2, iconContent, composer);
                return unit;
            case 4:
                DevPanelComposables.OfferScreen(RecomposeScopeImplKt.updateChangedFlags(1), modifier2, iconContent, composer);
                return unit;
            case 5:
                OnboardingScreens.showCommitScreen(RecomposeScopeImplKt.updateChangedFlags(1), modifier2, iconContent, composer);
                return unit;
            case 6:
                ScreensKt.notificationRequestPage(RecomposeScopeImplKt.updateChangedFlags(1), modifier2, iconContent, composer);
                return unit;
            case 7:
                OnboardingScreenComponentsKt.habitEvidenceScreen(RecomposeScopeImplKt.updateChangedFlags(1), modifier2, iconContent, composer);
                return unit;
            case 8:
                OnboardingScreenComponentsKt.testimonialsScreen(RecomposeScopeImplKt.updateChangedFlags(1), modifier2, iconContent, composer);
                return unit;
            case 9:
                HabitScreensKt.confirmButton(RecomposeScopeImplKt.updateChangedFlags(1), modifier2, iconContent, composer);
                return unit;
            default:
                OnboardingScreenComponentsKt.welcomeScreen(RecomposeScopeImplKt.updateChangedFlags(7), modifier2, iconContent, composer);
                return unit;
        }
    }
}
