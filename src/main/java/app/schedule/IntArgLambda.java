/*
 * Captures one int value plus an int flags word, and on invoke with a Composer redraws one of
 * fourteen composables chosen by kind. Each composable takes the value as its first argument. The
 * Integer passed as the second invoke argument is only cast and touched, never used. Most branches
 * forward flags as the changed word OR-ed with 1. Branches 10 and 12 and the default instead pass
 * flags as a second data argument, next to a constant changed word.
 */
package app.schedule;

import app.ui2.HabitPreviews;
import app.ui2.EnrollmentCardKt;
import app.ui2.SyncActions;
import app.ui2.SeasonScreensKt;
import app.ui7.RitualComposables;
import app.ui.habit.DayComposables;
import app.ui.shared.UiHelpersKt;
import app.streak.QuestScreens;
import app.ui8.FeedbackScreens;
import app.onboarding3.OnboardingScreensKt;
import compare.CompareUtil;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntArgLambda implements Function2 {
    /**
     * Values 0 to 12 have their own branch. Anything else, including negatives, reaches
     * showReturnOnInvestment.
     */
    public final int kind;
    public final int value;
    public final int flags;

    /**
     * Argument order differs from field order: i is the value, i2 the flags and i3 the kind. So
     * new IntArgLambda(5, 0, 6) reaches branch 6 and draws StreakBadge with 5 and a changed word
     * built from 0 | 1.
     */
    public IntArgLambda(int i, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The cast throws ClassCastException for a non-Integer. The intValue or getClass call in
        // each branch then throws NullPointerException on null, and its result is discarded.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // Flags is OR-ed with 1 before updateChangedFlags, the form shared by all branches
                // whose callee takes value, composer and a changed word in that order.
                TimelineUi.DayBadge(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                EnrollmentCardKt.ProgressBar(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                HabitPreviews.showDayHeader(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                SeasonScreensKt.drawDayCounter(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                SyncActions.CountLabel(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                RitualComposables.drawReadyByTime(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                DayComposables.StreakBadge(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                CompareUtil.valueRow(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                CompareUtil.valueLabel(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                CompareUtil.valueBadge(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                num.getClass();
                // Here flags becomes the callee's second data argument, so the changed word comes
                // from a constant and the composer moves to the last position. Branch 12 and the
                // default follow the same shape with their own constants.
                UiHelpersKt.CharacterCounter(this.value, this.flags, RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                FeedbackScreens.showWeekHeader(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                num.getClass();
                QuestScreens.heroSection(this.value, this.flags, RecomposeScopeImplKt.updateChangedFlags(49), composer);
                return Unit.INSTANCE;
            // Covers kind 13 and any value outside 0 to 12.
            default:
                num.getClass();
                OnboardingScreensKt.showReturnOnInvestment(this.value, this.flags, RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }

    /**
     * Behaves exactly like the three-argument constructor because the third int is ignored, so
     * IntArgLambda(v, f, x, k) equals IntArgLambda(v, f, k).
     */
    public IntArgLambda(int i, int i2, int unused, int i3) {
        this.kind = i3;
        this.value = i;
        this.flags = i2;
    }
}
