/*
 * Holds the arguments for SyncActions.MovesSetsSummary and replays them, with the Composer passed
 * to invoke, each time it runs.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairBlockLambda implements Function2{
    public final int first;
    public final int second;
    public final long startTime;
    public final long endTime;
    public final int flags;

    /**
     * The third parameter is the flags word, not a count; the two longs come last.
     */
    public IntPairBlockLambda(int i, int i2, int i3, long j, long j2) {
        this.first = i;
        this.second = i2;
        this.startTime = j;
        this.endTime = j2;
        this.flags = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored flags first, so 6 becomes 7 before updateChangedFlags.
        int iH = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        app.ui2.SyncActions.MovesSetsSummary(this.first, this.second, this.startTime, this.endTime, composer, iH);
        return Unit.INSTANCE;
    }
}
