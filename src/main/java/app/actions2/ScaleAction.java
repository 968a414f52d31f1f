/*
 * Stores the arguments of x_2.I and replays them when invoked with a Composer and a changed value.
 * The caller's changed value is cast to Number and then ignored.
 */
package app.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.leaderboard.x_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaleAction implements Function2 {
    public final boolean enabled;
    public final long duration;
    public final Function1 onChange;
    public final float scale;

    /**
     * The changed argument is not kept; invoke passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ScaleAction(boolean enabled, float scale, long duration, Function1 onChange, int changed) {
        this.enabled = enabled;
        this.scale = scale;
        this.duration = duration;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Arguments go out as enabled, scale, duration, onChange, composer and then the fixed
        // flags value. This matches constructor order apart from the dropped changed argument.
        x_2.I(this.enabled, this.scale, this.duration, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
