/*
 * Re-invokes one of two composables for a ProgramStats with a stored count and position. Kind 0
 * calls jj.d_2.b and any other kind calls jj.d_2.U, each with the Composer taken from the first
 * argument.
 */
package app.widget2;

import build.designand.cyvaro.data.utils.ProgramStats;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgramStatsLambda implements Function2 {
    public final int kind;
    public final ProgramStats stats;
    public final long count;
    public final long position;
    public final int changed;

    public ProgramStatsLambda(ProgramStats habit, long count, long position, int changed, int i) {
        this.kind = i;
        this.stats = habit;
        this.count = count;
        this.position = position;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object var2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) value;
                // OR-ing with 1 sets the lowest bit of the stored changed value before
                // updateChangedFlags. For example, changed 6 becomes 7, and a value that is
                // already odd stays as it is.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                jj.d_2.b(this.stats, this.count, this.position, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) value;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                jj.d_2.U(this.stats, this.count, this.position, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
