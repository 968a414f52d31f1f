/*
 * Captures four longs and a changed mask for UtilHelpers.NutritionSummary and replays the call
 * through Function2. It passes minValue, maxValue, step and current in that order, then the
 * composer and the adjusted mask. Nothing is checked at construction, so any ordering of the
 * longs, such as a minValue above maxValue, reaches NutritionSummary as given.
 */
package app.books;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricLambda implements Function2 {
    public final long minValue;
    public final long maxValue;
    public final long step;
    public final long current;
    public final int flags;

    public MetricLambda(
            long minValue,
            long maxValue,
            long step,
            long current,
            int flags
    ) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.current = current;
        this.flags = flags;
    }

    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Only bit 0 of flags is forced on and the other bits are kept, so flags 6 reaches
        // RecomposeScopeImplKt.updateChangedFlags as 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        UtilHelpers.NutritionSummary(this.minValue, this.maxValue, this.step, this.current, composer, i);
        return Unit.INSTANCE;
    }
}
