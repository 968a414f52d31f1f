/*
 * Replays SeasonScreensKt.ProgressRow with a boxed Integer, a label, a float and two longs. The
 * captured changed word gets bit 0 set and passes through updateChangedFlags.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SizedTimeLambda implements Function2 {
    /**
     * Stored as a boxed Integer and passed as-is, so a null here reaches ProgressRow unchanged.
     */
    public final Integer info;
    public final String label;
    public final float progress;
    public final long title;
    public final long total;
    public final int changedFlags;

    public SizedTimeLambda(Integer info, String label, float progress, long title, long total, int changed) {
        this.info = info;
        this.label = label;
        this.progress = progress;
        this.title = title;
        this.total = total;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // For example, changedFlags 0 becomes 1 and 2 becomes 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SeasonScreensKt.ProgressRow(this.info, this.label, this.progress, this.title, this.total, composer, flags);
        return Unit.INSTANCE;
    }
}
