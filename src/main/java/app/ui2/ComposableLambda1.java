/*
 * Restart block shared by five composables that each take a changed mask, a String, a Composer and
 * a boolean. The stored mode selects which of them is called again, and the captured text and
 * enabled flag are passed through in the same positions each time. Every branch returns Unit after
 * making its one call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.analytics7.DayItemBottomBar;
import app.ui.AppHelpers;
import compare.CompareUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda1 implements Function2 {
    public final int mode;
    public final String text;
    public final boolean enabled;

    /**
     * mode comes from the second constructor argument. It selects the switch branch: 0 is
     * statLine, 1 is showMetricValue, 2 is showBottomBarItem, 3 is showCompareText, and any other
     * value is showJourneyTextCard.
     */
    public ComposableLambda1(int i, int i2, String str, boolean z) {
        this.mode = i2;
        this.text = str;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 0 runs the fixed mask 49 through updateChangedFlags. The other branches
                // pass 1, which sets only the force bit.
                int iH = RecomposeScopeImplKt.updateChangedFlags(49);
                HabitScreensKt.statLine(iH, this.text, composer, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BrutalistComponents.showMetricValue(RecomposeScopeImplKt.updateChangedFlags(1), this.text, composer2, this.enabled);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                DayItemBottomBar.showBottomBarItem(RecomposeScopeImplKt.updateChangedFlags(1), this.text, composer3, this.enabled);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                CompareUtil.showCompareText(RecomposeScopeImplKt.updateChangedFlags(1), this.text, composer4, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers.showJourneyTextCard(RecomposeScopeImplKt.updateChangedFlags(1), this.text, composer5, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
