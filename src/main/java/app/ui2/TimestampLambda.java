/*
 * Replays a drawPageCounter call when invoke receives a Composer. mode is not used to choose a
 * branch; it is passed as drawPageCounter's first argument, followed by the readable-format flag
 * and the two timestamps.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampLambda implements Function2 {
    public final int mode;
    public final long end;
    public final boolean flag;
    public final long start;
    public final int changedBits;

    /**
     * The changed argument becomes changedBits, and the min and max timestamps become start and
     * end.
     */
    public TimestampLambda(int mode, int changed, long minTimestamp, long maxTimestamp, boolean timestampsInReadableFormat) {
        this.mode = mode;
        this.flag = timestampsInReadableFormat;
        this.start = minTimestamp;
        this.end = maxTimestamp;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        // Example: changed 0 is stored in changedBits and becomes 1 before updateChangedFlags.
        SyncActions.drawPageCounter(this.mode, this.flag, this.start, this.end, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
