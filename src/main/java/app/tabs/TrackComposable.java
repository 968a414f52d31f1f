/*
 * Re-runs UserDialogsExtra.drawTrack with the eight captured drawing arguments, so that call can
 * be repeated with only a Composer.
 */
package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.ui8.UserDialogsExtra;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TrackComposable implements Function2 {
    public final int $$changed;
    public final long $activeColor;
    public final boolean $color;
    public final int $height;
    public final float $modifier;
    public final float $progress;
    public final Modifier $width;
    public final float $x;
    public final float $y;
    public final long $z;

    /**
     * Constructor arguments are stored in drawTrack's order. The last int, stored as $height, is
     * passed after the flags rather than with the drawing values.
     */
    public TrackComposable(float f, float f2, long j, long j2, float f3, boolean z, Modifier modifier2, float f4, int i, int i2) {
        this.$x = f;
        this.$y = f2;
        this.$z = j;
        this.$activeColor = j2;
        this.$progress = f3;
        this.$color = z;
        this.$width = modifier2;
        this.$modifier = f4;
        this.$$changed = i;
        this.$height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags, so 0 becomes 1. The
        // incoming Integer is only cast.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UserDialogsExtra.drawTrack(this.$x, this.$y, this.$z, this.$activeColor, this.$progress, this.$color, this.$width, this.$modifier, composer, i, this.$height);
        return Unit.INSTANCE;
    }
}
