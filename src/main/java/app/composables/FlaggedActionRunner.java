/*
 * Replays a single RitualComposables.AffirmationCard call. The constructor captures every
 * argument, and invoke() passes them back in the same order together with the Composer it
 * receives. There is no selector, so each instance always targets this one composable.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui7.RitualComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedActionRunner implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final Function2 content;
    public final long primary;
    public final long secondary;
    public final String title;
    public final int changed;

    public FlaggedActionRunner(String str, Function0 function0, boolean z, Function2 function2, long j, long j2, int i) {
        this.title = str;
        this.onClick = function0;
        this.enabled = z;
        this.content = function2;
        this.primary = j;
        this.secondary = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored changed mask gets its lowest bit set before updateChangedFlags, and the
        // incoming int is unboxed but never used.
        RitualComposables.AffirmationCard(this.title, this.onClick, this.enabled, this.content, this.primary, this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
