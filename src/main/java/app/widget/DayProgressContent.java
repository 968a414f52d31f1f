/*
 * Renders one day cell as a Glance Box. The Compose runtime calls invoke with a Composer and an
 * Integer of changed flags. Unless that call may be skipped, invoke builds one modifier chain from
 * the captured size and diameter. It then hands the Box a remembered DayItemsState lambda built
 * from variant, colorValue and highlighted.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import libbridge.ColorBridge;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.BoxKt;
import androidx.glance.unit.ColorProvider;
import libbridge.GlanceColorProviderKtBridge;
import libbridge.GlanceCornerRadiusKtBridge;
import libbridge.GlanceSizeModifiersKtBridge;

/**
 * Draws one day cell: a square sized from size, rounded using half the diameter, filled from
 * Color.White at 0.2, padded by 2 on all four sides, holding a DayItemsState.
 */
public final class DayProgressContent implements Function2 {
    public final float size;
    public final float diameter;
    public final int variant;
    public final boolean highlighted;
    public final long colorValue;

    public DayProgressContent(float f, float f2, int i, boolean z, long j) {
        this.size = f;
        this.diameter = f2;
        this.variant = i;
        this.highlighted = z;
        this.colorValue = j;
    }

    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // nothing is emitted and the existing group is reused. Otherwise the cell is rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // Width and height both use size less 3 before scaling. For example, a size of 20
            // gives a 17 by 17 square before scaledForSummary is applied.
            float size2 = this.size - 3;
            GlanceModifier.Companion a = GlanceModifier.Companion;
            GlanceModifier width = GlanceSizeModifiersKtBridge.width(a, JourneyWidgetKt.scaledForSummary(size2));
            GlanceModifier width2 = GlanceSizeModifiersKtBridge.height(width, JourneyWidgetKt.scaledForSummary(size2));
            // The corner radius is half the diameter, so a diameter of 10 gives a radius of 5
            // before scaling.
            GlanceModifier radius = GlanceCornerRadiusKtBridge.cornerRadius(width2, JourneyWidgetKt.scaledForSummary(this.diameter / 2.0f));
            ColorProvider fill = GlanceColorProviderKtBridge.ColorProvider(ColorBridge.copy(ColorBridge.getWhite(), 0.2f));
            GlanceModifier fill2 = BackgroundKt.background(radius, fill);
            e7.p_2 fillDp = xi.h_2.u0(2);
            GlanceModifier fill3 = fill2.then(new e7.q_2(fillDp, fillDp, fillDp, fillDp));
            // The fixed key -934230809 keeps the same remembered lambda across recompositions.
            // DayItemsState takes variant, colorValue and highlighted in that order, which is not
            // the order of the fields.
            ComposableLambdaImpl composition = ComposableLambdaKt.rememberComposableLambda(-934230809, true, new DayItemsState(this.variant, this.colorValue, this.highlighted), composer, 54);
            BoxKt.Box(fill3, e7.c_2.e, composition, composer, 384, 0);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
