/*
 * Captures a float scale and three longs and, on each invoke, passes them in the same order to
 * SeasonScreensKt.TimingIndicator with the caller's Composer.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaleTimingLambda implements Function2 {
    public final float scale;
    /**
     * start, end and duration are forwarded as captured. No ordering between start and end is
     * checked here.
     */
    public final long start;
    public final long end;
    public final long duration;

    /**
     * Only the four timing values are kept as fields.
     */
    public ScaleTimingLambda(float scale, long start, long end, long duration, int changed) {
        this.scale = scale;
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Always passes 1 to RecomposeScopeImplKt.updateChangedFlags, regardless of what was captured or passed in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SeasonScreensKt.TimingIndicator(this.scale, this.start, this.end, this.duration, composer, flags);
        return Unit.INSTANCE;
    }
}
