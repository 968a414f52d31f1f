/*
 * Captures a WeekColumn call, with its index, level list, spacing, colour, dark flag and modifier,
 * and replays that call when invoke receives a Composer, after forcing the low bit of the stored
 * change flags.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * index is not used to choose a branch here; it is passed as WeekColumn's first argument.
 */
public final class ListLambda2 implements Function2 {
    public final int index;
    public final float spacing;
    /**
     * The colour is kept as a raw long and passed on unchanged, not wrapped in a Color.
     */
    public final long color;
    public final boolean isDark;
    public final Modifier modifier;
    public final int changedBits;
    public final List levels;

    public ListLambda2(int index, List levels, float spacing, long color, boolean isDark, Modifier modifier, int changedBits) {
        this.index = index;
        this.levels = levels;
        this.spacing = spacing;
        this.color = color;
        this.isDark = isDark;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // No default mask is passed, because WeekColumn takes the change flags as its last
        // argument. Example: changedBits 8 becomes 9.
        HeatmapKt.WeekColumn(this.index, this.levels, this.spacing, this.color, this.isDark, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
