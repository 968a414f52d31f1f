/*
 * Renders a dated composable from a stored date and string. One constructor parameter order yields
 * kind 0 and the goal summary page, and the other yields kind 1 and the journey start page.
 */
package app.actions;

import java.time.LocalDate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.onboarding3.OnboardingScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateStepAction implements Function2 {
    public final int kind;
    public final LocalDate date;
    public final String value;

    /**
     * The LocalDate-first order fixes kind 0, so the two overloads are told apart by argument
     * order alone.
     */
    public DateStepAction(LocalDate localDate, String str, int i) {
        this.kind = 0;
        this.date = localDate;
        this.value = str;
    }

    public DateStepAction(String str, LocalDate localDate, int i) {
        this.kind = 1;
        this.value = str;
        this.date = localDate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 1 and any other value go to the default branch; both branches pass the flags first,
        // then value, date and Composer.
        switch (i) {
            case 0:
                WrappedPages.showGoalSummary(RecomposeScopeImplKt.updateChangedFlags(1), this.value, this.date, composer);
                break;
            default:
                OnboardingScreensKt.showJourneyStartPage(RecomposeScopeImplKt.updateChangedFlags(1), this.value, this.date, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
