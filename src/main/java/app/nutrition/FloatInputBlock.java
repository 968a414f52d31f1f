/*
 * Replays a NutritionScreens.MacroProgressBar call with six stored arguments whenever it is
 * invoked with a Composer; the second invoke argument is not read.
 */
package app.nutrition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatInputBlock implements Function2 {
    public final String label;
    public final float maxValue;
    public final float minValue;
    public final int steps;
    /**
     * Used only as the changed flags: invoke ORs in 1 before passing the value through
     * updateChangedFlags.
     */
    public final int tab;
    public final long value;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = RecomposeScopeImplKt.updateChangedFlags(this.tab | 1);
        NutritionScreens.MacroProgressBar(this.label, this.minValue, this.maxValue, this.value, this.steps, composer, n);
        return Unit.INSTANCE;
    }

    public FloatInputBlock(String string, float f, float f2, long l, int n, int n2) {
        this.label = string;
        this.minValue = f;
        this.maxValue = f2;
        this.value = l;
        this.steps = n;
        this.tab = n2;
    }
}
