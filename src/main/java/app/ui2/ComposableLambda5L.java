package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cyvaro.ui.ThemeStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for HeatmapKt.HeatmapGrid. The assignments, not the parameter names, decide which
 * field each argument becomes.
 */
public final class ComposableLambda5L implements Function2 {
    public final int changed;
    public final float cast;
    public final int changedFlags;
    public final ThemeStyle discover;
    public final Modifier maxLines;
    public final List showSimpleTextScreen;

    public ComposableLambda5L(ThemeStyle j, List name, float showSimpleTextScreen, Modifier showDropdownMenu, int i, int i2) {
        this.discover = j;
        this.showSimpleTextScreen = name;
        this.cast = showSimpleTextScreen;
        this.maxLines = showDropdownMenu;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets the low bit; changedFlags is passed through unchanged as the last
        // argument.
        HeatmapKt.HeatmapGrid(this.discover, this.showSimpleTextScreen, this.cast, this.maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
