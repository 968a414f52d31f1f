/*
 * Captures the style, level list, spacing and modifier of one HeatmapGrid call, together with its
 * changed and defaults masks. When the composer invokes it, it replays that call with the force
 * bit added to changed, so the grid is redrawn from the captured values.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cyvaro.ui.ThemeStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for HeatmapKt.HeatmapGrid.
 */
public final class ComposableLambda5L implements Function2 {
    public final int changed;
    public final float spacing;
    public final int defaults;
    public final ThemeStyle style;
    public final Modifier modifier;
    public final List levels;

    /**
     * levels is stored as the given reference, so HeatmapGrid receives whatever the list holds at
     * replay time.
     */
    public ComposableLambda5L(ThemeStyle style, List levels, float spacing, Modifier modifier, int changed, int defaults) {
        this.style = style;
        this.levels = levels;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed gets the low bit; defaults is passed through unchanged as the last
        // argument.
        HeatmapKt.HeatmapGrid(this.style, this.levels, this.spacing, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
