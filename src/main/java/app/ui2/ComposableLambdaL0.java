/*
 * Restart block for HabitPreviews.LabelledValue. It stores two strings, two longs and a modifier,
 * and replays the call with the fixed mask 7 run through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaL0 implements Function2 {
    public final long description;
    public final Modifier discover;
    public final long showMonthlyCalendarForTracker;
    public final String showSimpleTextScreen;
    public final String title;

    /**
     * The first String goes to title and the second to showSimpleTextScreen. The two longs go to
     * description and showMonthlyCalendarForTracker in that order, and the Modifier goes to
     * discover.
     */
    public ComposableLambdaL0(String modifier, String str, long j, long j2, Modifier modifier2, int i) {
        this.title = modifier;
        this.showSimpleTextScreen = str;
        this.description = j;
        this.showMonthlyCalendarForTracker = j2;
        this.discover = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iH = RecomposeScopeImplKt.updateChangedFlags(7);
        String str = this.showSimpleTextScreen;
        HabitPreviews.LabelledValue(this.title, str, this.description, this.showMonthlyCalendarForTracker, this.discover, composer, iH);
        return Unit.INSTANCE;
    }
}
