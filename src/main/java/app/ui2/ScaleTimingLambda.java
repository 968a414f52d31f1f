package app.ui2;

import nr.Function2;
import w2.Composer;
import w2.b_2;
import yq.Unit;

/**
 * The changed constructor argument is not stored.
 */
public final class ScaleTimingLambda implements Function2 {
    public final float scale;
    public final long start;
    public final long end;
    public final long duration;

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
        // Always passes 1 to b_2.H, regardless of what was captured or passed in.
        int flags = b_2.H(1);
        SeasonScreensKt.TimingIndicator(this.scale, this.start, this.end, this.duration, composer, flags);
        return Unit.INSTANCE;
    }
}
