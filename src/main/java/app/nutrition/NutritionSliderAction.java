/*
 * A composable block that redraws FoodAnalysisKt.MacroTotals with four captured float values. It
 * passes the stored flags through updateChangedFlags with their lowest bit set.
 */
package app.nutrition;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NutritionSliderAction implements Function2 {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final int flags;
    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        // The flags argument of invoke is ignored; for example, a stored value of 6 becomes 6 | 1
        // = 7 before updateChangedFlags.
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FoodAnalysisKt.MacroTotals(this.startX, this.startY, this.endX, this.endY, composer, flags2);
        return Unit.INSTANCE;
    }

    public NutritionSliderAction(float start, float end, float start2, float end2, int start3) {
        super();
        this.startX = start;
        this.startY = end;
        this.endX = start2;
        this.endY = end2;
        this.flags = start3;
    }
}
