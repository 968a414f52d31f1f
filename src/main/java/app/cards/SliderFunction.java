/*
 * Composable lambda that draws the feature list again from the stored values and min and max
 * floats, taking a Composer and an Integer flag on each call.
 */
package app.cards;

import java.util.List;

import app.ui8.CompletionScreenKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderFunction implements Function2 {
    public final List values;
    public final float min;
    public final float max;

    /**
     * changedFlags is ignored; invoke always passes 1 to RecomposeScopeImplKt.updateChangedFlags.
     */
    public SliderFunction(List values, float min, float max, int changedFlags) {
        this.values = values;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The flag argument is only type-checked: a null or non-Integer value throws, and its
        // number is otherwise unused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CompletionScreenKt.showFeatureList(this.values, this.min, this.max, composer, changed);
        return Unit.INSTANCE;
    }
}
