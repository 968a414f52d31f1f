/*
 * Captures every argument of one HabitPreviews.ProgressCard call so that Compose can repeat that
 * call when it restarts this group. invoke hands the fields back in their original order together
 * with the supplied Composer. It ORs the lowest bit into the changed flags and passes defaults
 * unchanged.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ListItemContent implements Function2 {
    public final long color;
    public final Function2 content;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final float progress;
    public final Modifier modifier;
    public final int changed;
    /**
     * Default-argument mask from the original call, forwarded as is so that the same parameters
     * keep their defaults.
     */
    public final int defaults;

    public ListItemContent(String title, String subtitle, float progress, long color, boolean enabled, Modifier modifier, Function2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        HabitPreviews.ProgressCard(this.title, this.subtitle, this.progress, this.color, this.enabled, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
