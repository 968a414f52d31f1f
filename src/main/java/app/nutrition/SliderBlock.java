/*
 * Replays a FoodAnalysisKt.NutrientEditor call with the stored label, value, progress, boolean and
 * onChange callback each time it is invoked with a Composer.
 */
package app.nutrition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderBlock implements Function2 {
    public final String label;
    public final float progress;
    public final Function1 onChange;
    /**
     * Holds the changed flags rather than a step count: invoke ORs in 1 and passes the result
     * through updateChangedFlags. The constructor's last argument lands here.
     */
    public final int steps;
    public final boolean tab;
    public final long value;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = RecomposeScopeImplKt.updateChangedFlags(this.steps | 1);
        FoodAnalysisKt.NutrientEditor(this.label, this.value, this.progress, this.tab, this.onChange, composer, n);
        return Unit.INSTANCE;
    }

    public SliderBlock(String string, long l, float f, boolean bl, Function1 onChange, int n) {
        this.label = string;
        this.value = l;
        this.progress = f;
        this.tab = bl;
        this.onChange = onChange;
        this.steps = n;
    }
}
