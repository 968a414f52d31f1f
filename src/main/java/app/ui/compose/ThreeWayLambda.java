/*
 * Composable body that draws a stats row from three captured counts (streak, day, habits), with
 * the row variant chosen by mode. Mode 0 draws StatsRow, mode 1 draws StatsRow3, and any other
 * value draws StatsRow2. Each branch first updates the captured change mask.
 */
package app.ui.compose;

import app.dispatch.AppUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreeWayLambda implements Function2 {
    public final int mode;
    public final int streak;
    public final int day;
    public final int habits;
    /**
     * The caller's change mask, saved at construction and reused on every invocation; the mask
     * passed in at call time is not used.
     */
    public final int changed;

    /**
     * The argument order differs from the field order: mode comes last, after the stored change
     * mask.
     */
    public ThreeWayLambda(int streak, int day, int habits, int changed, int mode) {
        this.mode = mode;
        this.streak = streak;
        this.day = day;
        this.habits = habits;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.mode) {
            case 0: {
                // The lowest bit is always set before the call. For example, changed 4 becomes 5, and
                // 5 stays 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtil.StatsRow(this.streak, this.day, this.habits, composer, flags);
                return Unit.INSTANCE;
            }
            // Mode 1 maps to StatsRow3, not StatsRow2, so the function names do not follow the
            // mode numbers.
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtil.StatsRow3(this.streak, this.day, this.habits, composer, flags);
                return Unit.INSTANCE;
            }
            // Mode 2 and every other mode, including negatives, draw StatsRow2.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtil.StatsRow2(this.streak, this.day, this.habits, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
