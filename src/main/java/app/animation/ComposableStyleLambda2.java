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

/**
 * A modifier and content are forwarded to one of eleven composables chosen by classId.
 */
public final class ComposableStyleLambda2 implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final i3.s_2 modifier;

    public final nr.a_2 content;

    /**
     * This constructor always sets classId 3, so it always reaches StreakGoalsCard. The int is not
     * stored.
     */
    public ComposableStyleLambda2(int i, i3.s_2 modifier2, nr.a_2 function0) {
        this.classId = 3;
        ProgramStyle programStyle = ProgramStyle.ORIGINAL;
        this.content = function0;
        this.modifier = modifier2;
    }

    /**
     * The third int is not stored, and the fourth is classId.
     */
    public ComposableStyleLambda2(i3.s_2 modifier2, nr.a_2 function0, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier2;
        this.content = function0;
    }

    /**
     * This constructor matches the previous one with modifier and content swapped. Both store the
     * same fields.
     */
    public ComposableStyleLambda2(nr.a_2 function0, i3.s_2 modifier2, int i, int i2) {
        this.classId = i2;
        this.content = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        nr.a_2 iconContent = this.content;
        yq.c0_2 unit = yq.c0_2.a;
        i3.s_2 modifier2 = this.modifier;
        w2.n_2 composer = (w2.n_2) obj;
        ((Number) obj2).intValue();
        // Each case passes a fixed flag (7, 49 or 1) first, then the modifier, content and
        // composer. Any classId of 10 or more goes to welcomeScreen.
        switch (this.classId) {
            case 0:
                BreathUi.BreathActionRow(w2.b_2.H(7), modifier2, iconContent, composer);
                return unit;
            case 1:
                RitualComposables.RitualCard(w2.b_2.H(7), modifier2, iconContent, composer);
                return unit;
            case 2:
                DayComposables.DayActionCard(w2.b_2.H(7), modifier2, iconContent, composer);
                return unit;
            case 3:
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                ScreenComposables.StreakGoalsCard(w2.b_2.H(49), modifier2, iconContent, composer);
                return unit;
            case 4:
                DevPanelComposables.OfferScreen(w2.b_2.H(1), modifier2, iconContent, composer);
                return unit;
            case 5:
                OnboardingScreens.showCommitScreen(w2.b_2.H(1), modifier2, iconContent, composer);
                return unit;
            case 6:
                ScreensKt.notificationRequestPage(w2.b_2.H(1), modifier2, iconContent, composer);
                return unit;
            case 7:
                OnboardingScreenComponentsKt.habitEvidenceScreen(w2.b_2.H(1), modifier2, iconContent, composer);
                return unit;
            case 8:
                OnboardingScreenComponentsKt.testimonialsScreen(w2.b_2.H(1), modifier2, iconContent, composer);
                return unit;
            case 9:
                HabitScreensKt.confirmButton(w2.b_2.H(1), modifier2, iconContent, composer);
                return unit;
            default:
                OnboardingScreenComponentsKt.welcomeScreen(w2.b_2.H(7), modifier2, iconContent, composer);
                return unit;
        }
    }
}
