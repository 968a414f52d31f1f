/*
 * Holds the arguments of SeasonScreensKt.showLabelChip and replays the call when invoked with a
 * Composer. The boxed second argument is discarded after a null or type check.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerLambda implements Function2 {
    public final boolean enabled;
    public final long elapsed;
    public final long endTime;
    public final Modifier owner;
    public final String label;
    public final long startTime;

    public TimerLambda(String label, long startTime, long endTime, long elapsed, boolean enabled, Modifier owner, int flags) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.elapsed = elapsed;
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // The changed mask is a fixed constant, so every call passes the same value whatever the
        // instance's fields hold.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        SeasonScreensKt.showLabelChip(
                this.label, this.startTime, this.endTime, this.elapsed, this.enabled, this.owner, composer, changed);
        return Unit.INSTANCE;
    }
}
