/*
 * Function2 that captures every argument of ComposeHelpersKt2.tierBadge, including a
 * TimeoutRunnable, a Modifier and an inner content lambda, and replays the call with the Composer
 * it receives. The changed argument passed to invoke is only unboxed. The stored $changed, with
 * bit 0 set, goes through updateChangedFlags, and defaultFlags is passed unchanged.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui8.ComposeHelpersKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfiguredContent implements Function2 {
    public final float val$alpha;
    public final TimeoutRunnable val$style;
    public final boolean val$enabled;
    public final boolean val$checked;
    public final float val$scale;
    public final Modifier icon;
    public final Function2 content;
    public final int $changed;
    public final int defaultFlags;

    /**
     * Fields are passed to tierBadge in the order they are stored, so a change to that call's
     * parameters needs a matching change here.
     */
    public ConfiguredContent(float f, TimeoutRunnable timeoutRunnable, boolean z, boolean z2, float f2, Modifier modifier, Function2 function2, int i, int i2) {
        this.val$alpha = f;
        this.val$style = timeoutRunnable;
        this.val$enabled = z;
        this.val$checked = z2;
        this.val$scale = f2;
        this.icon = modifier;
        this.content = function2;
        this.$changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeHelpersKt2.tierBadge(this.val$alpha, this.val$style, this.val$enabled, this.val$checked, this.val$scale, this.icon, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
