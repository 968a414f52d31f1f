/*
 * Replays a captured call to HabitScreensKt.progressBar whenever Compose invokes it. The width,
 * height, two colours, enabled flag and base flags are fixed at construction. The incoming changed
 * value is only checked for null.
 */
package app.content;

import app.ui8.HabitScreensKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final float width;
    public final float height;
    public final long startColor;
    public final long endColor;
    public final boolean enabled;
    public final int flags;

    public ProgressContent(float width, float height, int flags, long startColor, long endColor, boolean enabled) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.startColor = startColor;
        this.endColor = endColor;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer)changed).getClass();

        // The stored flags with the lowest bit set go through updateChangedFlags. progressBar
        // takes the flags third and the composer before enabled, so the arguments follow that
        // order rather than field order.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HabitScreensKt.progressBar(this.width, this.height, updatedFlags, this.startColor, this.endColor, composer2, this.enabled);

        return Unit.INSTANCE;
    }

}
