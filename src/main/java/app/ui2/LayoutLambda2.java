/*
 * Captures a progress row's title, counts, color, highlight state and modifier, then replays them
 * through progressRow when Compose invokes it.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda2 implements Function2 {
    public final String title;
    public final int count;
    public final int total;
    public final long color;
    public final boolean highlighted;
    public final Modifier modifier;
    public final int changed;
    /**
     * This is a second mask that goes to progressRow untouched, and unlike changed it is never
     * ORed.
     */
    public final int defaults;

    public LayoutLambda2(String title, int count, int total, long color, boolean highlighted, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.count = count;
        this.total = total;
        this.color = color;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, so 0 becomes 1, and defaults follows
        // it as the last argument after the composer.
        HabitPreviews.progressRow(this.title, this.count, this.total, this.color, this.highlighted, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
