/*
 * Renders one of four text composables with the captured text and color when Compose invokes it
 * with a composer and an Integer change mask. The variant picks the target, and each call gets a
 * fixed mask passed through updateChangedFlags rather than one supplied by the caller.
 */
package app.ui2;

import app.datesheet.DateBottomSheet;
import app.journey.DayScreenKt;
import app.ui7.RitualComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda4 implements Function2 {
    public final int variant;
    public final String text;
    public final long color;

    public ActionLambda4(int i, int variant, long color, String text) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variants 0, 1 and 2 each have their own target, and any other value, such as 3 or -1,
        // falls through to dateLabel.
        switch (variant) {
            case 0:
                SeasonScreensKt.showTag(this.text, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 1:
                DayScreenKt.dayLabel(this.text, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 2:
                RitualComposables.AffirmationHeading(this.text, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            default:
                DateBottomSheet.dateLabel(this.text, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
