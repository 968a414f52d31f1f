/*
 * Restart block that replays one HabitPreviews.showBookSummary call. It captures every argument of
 * that call plus two changed masks and a defaults mask. When the composer invokes it again, it
 * calls showBookSummary with the same values, so the summary is redrawn from the captured state
 * and not from the caller.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda0 implements Function2 {
    public final String title;
    public final String subtitle;
    public final String summary;
    public final double value;
    public final int count;
    public final int total;
    public final String label;
    public final Integer highlight;
    public final float weight;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * changed and changedExtra are the two changed-flag masks of the captured call, and defaults
     * is handed back unchanged as the final argument.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public ComposableLambda0(String title, String subtitle, String summary, double value, int count, int total, String label, Integer highlight, float weight, boolean enabled, Modifier modifier, Function2 content, int changed, int changedExtra, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.value = value;
        this.count = count;
        this.total = total;
        this.label = label;
        this.highlight = highlight;
        this.weight = weight;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Int that the composer passes in is unboxed and then dropped, so only the stored
        // masks shape the call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first mask gets bit 0, the force flag, so the replay recomposes instead of
        // skipping. The second mask goes through updateChangedFlags as it was stored.
        int iH = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
        HabitPreviews.showBookSummary(this.title, this.subtitle, this.summary, this.value, this.count, this.total, this.label, this.highlight, this.weight, this.enabled, this.modifier, this.content, composer, iH, iH2, this.defaults);
        return Unit.INSTANCE;
    }
}
