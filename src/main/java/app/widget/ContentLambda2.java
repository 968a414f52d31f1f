package app.widget;

import app.breath.BreathUi;
import app.mood.EntrySuggestionComposables;
import app.ui.AppHelpers;

/**
 * Each instance forwards f$0 to one of five composables.
 */
public final class ContentLambda2 implements nr.n_2 {
    public final int $r8$classId;
    public final boolean f$0;

    public ContentLambda2(int i, int i2, boolean z) {
        this.$r8$classId = i2;
        this.f$0 = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = this.$r8$classId;
        boolean z = this.f$0;
        w2.n_2 composer = (w2.n_2) obj;
        // $r8$classId chooses the target composable; any value other than 0 to 3 falls through to
        // renderMoodQuestion.
        switch (i) {
            case 0:
                // renderEmptyJourney is given 7 while every other branch passes 1; keep each
                // number with its callee.
                int iUpdateChangedFlags = w2.b_2.H(7);
                JourneyWidgetKt.renderEmptyJourney(z, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = w2.b_2.H(1);
                rm.b_2.v(z, composer, iUpdateChangedFlags2);
                break;
            case 2:
                int iUpdateChangedFlags3 = w2.b_2.H(1);
                BreathUi.HardmodeRulesList(z, composer, iUpdateChangedFlags3);
                break;
            case 3:
                int iUpdateChangedFlags4 = w2.b_2.H(1);
                AppHelpers.DescribeInput(z, composer, iUpdateChangedFlags4);
                break;
            default:
                int iUpdateChangedFlags5 = w2.b_2.H(1);
                EntrySuggestionComposables.renderMoodQuestion(z, composer, iUpdateChangedFlags5);
                break;
        }
        return yq.c0_2.a;
    }
}
