/*
 * Wraps one boolean and, when invoked with a Composer and an Integer, passes it to one of five
 * composable calls picked by $r8$classId, returning Unit.INSTANCE in every case.
 */
package app.widget;

import app.breath.BreathUi;
import app.mood.EntrySuggestionComposables;
import app.ui.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int $r8$classId;
    public final boolean f$0;

    /**
     * The second int is the branch selector: 0 to 3 pick the matching case, and any other value,
     * negatives included, falls to renderMoodQuestion.
     */
    public ContentLambda2(int i, int i2, boolean z) {
        this.$r8$classId = i2;
        this.f$0 = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = this.$r8$classId;
        boolean z = this.f$0;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // renderEmptyJourney gets 7 while every other branch passes 1. Keep each number
                // with its callee when reordering the cases.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                JourneyWidgetKt.renderEmptyJourney(z, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                rm.b_2.v(z, composer, iUpdateChangedFlags2);
                break;
            case 2:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.HardmodeRulesList(z, composer, iUpdateChangedFlags3);
                break;
            case 3:
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.DescribeInput(z, composer, iUpdateChangedFlags4);
                break;
            default:
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                EntrySuggestionComposables.renderMoodQuestion(z, composer, iUpdateChangedFlags5);
                break;
        }
        return Unit.INSTANCE;
    }
}
