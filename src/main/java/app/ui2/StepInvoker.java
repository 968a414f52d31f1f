/*
 * Repeats a HabitPreviews.progressRing call with the stored value, enabled flag and masks. The
 * flags are computed as updateChangedFlags(changed | 1). The argument order differs from the
 * constructor: progressRing takes (value, flags, defaults, composer, enabled).
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepInvoker implements Function2 {

    public final int value;

    public final boolean enabled;

    public final int changed;

    public final int defaults;

    public StepInvoker(int value, int changed, int defaults, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Enabled goes last, after the composer, even though the constructor takes it after
        // defaults.
        HabitPreviews.progressRing(this.value, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
