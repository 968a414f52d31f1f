/*
 * Function2 that replays a call to ComposeUtils.seasonWallpaper with an alpha, two booleans, an
 * int, a Modifier and the captured $changed and defaultFlags masks. Each invoke uses the Composer
 * it is given, and the second argument is only unboxed.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui8.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContent implements Function2 {
    public final float val$alpha;
    public final boolean val$enabled;
    public final boolean val$selected;
    public final int val$paddingValues;
    public final Modifier modifier;
    public final int $changed;
    public final int defaultFlags;

    public LayoutContent(float f, boolean z, boolean z2, int i, Modifier modifier, int i2, int i3) {
        this.val$alpha = f;
        this.val$enabled = z;
        this.val$selected = z2;
        this.val$paddingValues = i;
        this.modifier = modifier;
        this.$changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is added to the stored mask before updateChangedFlags, so a stored 0 is passed on
        // as 1; defaultFlags goes through unchanged.
        ComposeUtils.seasonWallpaper(this.val$alpha, this.val$enabled, this.val$selected, this.val$paddingValues, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
