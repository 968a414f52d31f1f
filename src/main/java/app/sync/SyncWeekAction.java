/*
 * Adapts DayComposables.NewFeatureDialog to the two-argument lambda shape. The feature id and
 * callback are fixed at construction and passed with the ComposeContext argument on each invoke.
 */
package app.sync;

import kotlin.Unit;
import app.compose.ComposeContext;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.ui.habit.DayComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SyncWeekAction implements Lambda2 {
    public final int kind;
    public final FeatureId featureId;
    public final Lambda0 callback;

    public SyncWeekAction(FeatureId featureId, Lambda0 callback, int ignored, int kind) {
        this.kind = kind;
        this.featureId = featureId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposeContext p0 = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call, so kind has no effect on what is drawn. Any value,
        // including negatives, shows the dialog.
        switch (i) {
            case 0:
                DayComposables.NewFeatureDialog(this.featureId, this.callback, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                DayComposables.NewFeatureDialog(this.featureId, this.callback, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
