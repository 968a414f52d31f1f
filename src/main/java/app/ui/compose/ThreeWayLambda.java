package app.ui.compose;

import app.dispatch.AppUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of three stats rows from the same three values, chosen by mode.
 */
public final class ThreeWayLambda implements Function2 {
    public final int mode;
    public final int first;
    public final int second;
    public final int third;
    public final int bits;

    /**
     * mode is the last constructor argument but the first field, so check argument order at call
     * sites.
     */
    public ThreeWayLambda(int first, int second, int third, int bits, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.bits = bits;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // 0 selects StatsRow and 1 selects StatsRow3. Any other value, including negatives, falls
        // to StatsRow2.
        switch (this.mode) {
            case 0: {
                // The lowest bit is always set before the call. For example, bits 4 becomes 5, and
                // 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                AppUtil.StatsRow(this.first, this.second, this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                AppUtil.StatsRow3(this.first, this.second, this.third, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                AppUtil.StatsRow2(this.first, this.second, this.third, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
