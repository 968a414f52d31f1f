/*
 * Restart lambda that redraws a mastery tier row for the stored RankInfo and four booleans, with a
 * mask rebuilt from 1.
 */
package app.season.ui;

import app.analytics7.UiHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FourFlagComposable implements Function2 {
    public final RankInfo $brand;
    public final boolean $iconRes;
    public final boolean $text;
    public final boolean $tintColor;
    public final boolean $verticalAdjust;

    /**
     * The four booleans are stored in argument order as $tintColor, $text, $iconRes and
     * $verticalAdjust, and they reach MasteryTierRow in that same order.
     */
    public FourFlagComposable(RankInfo rankInfo, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        this.$brand = rankInfo;
        this.$tintColor = z;
        this.$text = z2;
        this.$iconRes = z3;
        this.$verticalAdjust = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RankInfo rankInfo = this.$brand;
        boolean z = this.$tintColor;
        boolean z2 = this.$text;
        boolean z3 = this.$iconRes;
        boolean z4 = this.$verticalAdjust;
        // The caller's mask is only cast to Integer and null-checked; the row always receives the
        // rebuilt value.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        UiHelpersKt.MasteryTierRow(rankInfo, z, z2, z3, z4, composer, flags);
        return Unit.INSTANCE;
    }
}
