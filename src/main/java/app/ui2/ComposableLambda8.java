/*
 * Restart block for four composables that each take one object and a float. mode picks
 * SeasonScreensKt.drawScaledContent, DayScreenKt.showIndicator, ModifierHelper.weekDayChip or
 * AuthHelpers.RareCardFrame, and target is cast to the type that call expects. The float and the
 * changed mask are shared by every branch.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import build.designand.cyvaro.data.model.MotivationalQuoteCardData;
import app.auth2.AuthHelpers;
import app.chart.WeekDayDisplayData;
import app.gift.LineStyle;
import app.journey.DayScreenKt;
import com.google.android.gms.internal.play_billing.ModifierHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda8 implements Function2 {
    public final int mode;
    /**
     * target is stored untyped. It must be a House for mode 0, a LineStyle for mode 1, a
     * WeekDayDisplayData for mode 2 and a MotivationalQuoteCardData otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final float elevation;
    public final int changed;

    /**
     * mode is the last constructor argument. elevation and changed are forwarded the same way
     * whatever the mode.
     */
    public ComposableLambda8(Object obj, float f, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.elevation = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // Every branch sets bit 0 of the stored changed mask, so the replayed call is
                // forced to recompose.
                int iH = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SeasonScreensKt.drawScaledContent((House) this.target, this.elevation, composer, iH);
                return unit;
            case 1:
                ((Number) obj2).intValue();
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DayScreenKt.showIndicator((LineStyle) this.target, this.elevation, composer, iH2);
                return unit;
            case 2:
                ((Number) obj2).intValue();
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifierHelper.weekDayChip((WeekDayDisplayData) this.target, this.elevation, composer, iH3);
                return unit;
            default:
                ((Number) obj2).intValue();
                int iH4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthHelpers.RareCardFrame((MotivationalQuoteCardData) this.target, this.elevation, composer, iH4);
                return unit;
        }
    }
}
