/*
 * Wraps TextUnits.ScaleBlock as a two-argument composable lambda. invoke casts the composer and
 * passes the stored scale and duration, with changed bits derived from a fixed mask.
 */
package app.compose.effects;

import kotlin.jvm.functions.Function2;

import executors.TextUnits;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaleLambda implements Function2 {
    public final float scale;
    public final long duration;

    public ScaleLambda(float scale, int padding, long duration) {
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The mask is the constant 49, so every call passes the same changed bits, whatever the
        // composer reported.
        int bits = RecomposeScopeImplKt.updateChangedFlags(49);
        TextUnits.ScaleBlock(scale, duration, c, bits);
        return Unit.INSTANCE;
    }
}
