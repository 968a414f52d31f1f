/*
 * Captures a size, a color, a float array and Compose change flags. On invoke it draws
 * ScreenComposables.LineGraph for variant 0, or BarGraph for any other variant, with those values
 * and the supplied Composer.
 */
package app.preview;

import app.ui8.ScreenComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasLambda implements Function2 {
    public final int variant;
    public final float size;
    public final long color;
    /**
     * The array reference is stored as passed, so changes the caller makes to it show up in the
     * next invoke.
     */
    public final float[] values;
    public final int changed;

    public CanvasLambda(float size, long color, float[] values, int changed, int variant) {
        this.variant = variant;
        this.size = size;
        this.color = color;
        this.values = values;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on changed before updateChangedFlags: a changed of 6 becomes 7,
                // while 7 stays 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComposables.LineGraph(size, color, values, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComposables.BarGraph(size, color, values, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
