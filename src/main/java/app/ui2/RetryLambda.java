/*
 * Restart callback shared by three stat or step composables. The variant field chooses between
 * LabeledStatCard, showStatCard and ProgressStep. invoke replays the captured String, int, two
 * longs and last-argument object with the given Composer and an adjusted change mask.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RetryLambda implements Function2 {
    public final int variant;
    public final String $audioId;
    public final int $mRefreshBus;
    public final long $value;
    public final long $subtitle;
    /**
     * Holds a Function0 for variants 0 and 1, and a SeriesStyle for variant 2.
     */
    public final Object $onClick;
    public final int $changed;

    public RetryLambda(String str, int i, long j, long j2, SeriesStyle seriesStyle, int i2) {
        this.variant = 2;
        this.$audioId = str;
        this.$mRefreshBus = i;
        this.$value = j;
        this.$subtitle = j2;
        this.$onClick = seriesStyle;
        this.$changed = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 pass identical arguments and differ only in the target. Each branch
        // sets the lowest change bit before updateChangedFlags; this class keeps no default mask.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BrutalistComponents.LabeledStatCard(this.$audioId, this.$mRefreshBus, this.$value, this.$subtitle, (Function0) this.$onClick, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BrutalistComponents.showStatCard(this.$audioId, this.$mRefreshBus, this.$value, this.$subtitle, (Function0) this.$onClick, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SeasonScreensKt.ProgressStep(this.$audioId, this.$mRefreshBus, this.$value, this.$subtitle, (SeriesStyle) this.$onClick, composer3, flags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks the variant through i3 and must pass 0 or 1. Any other value reaches the
     * default branch, which casts the stored Function0 to SeriesStyle.
     */
    public RetryLambda(String str, int i, long j, long j2, Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.$audioId = str;
        this.$mRefreshBus = i;
        this.$value = j;
        this.$subtitle = j2;
        this.$onClick = function0;
        this.$changed = i2;
    }
}
