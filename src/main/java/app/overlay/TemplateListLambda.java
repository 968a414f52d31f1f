/*
 * Wraps AffirmationScreens.dayProgressGrid as a two-argument composable lambda. invoke casts the
 * composer and passes along the stored list, int, spacing and seed. The changed bits come from
 * flags; the stored changed value is passed as a plain int.
 */
package app.overlay;

import java.util.List;

import app.screens.AffirmationScreens;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TemplateListLambda implements Function2 {
    public final List items; public final int changed;
    public final float spacing; public final long seed; public final int flags;

    public TemplateListLambda(List items, int changed, float spacing, long seed, int flags) {
        this.items = items;
        this.changed = changed;
        this.spacing = spacing;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // For example, flags 6 gives 6 | 1 = 7 before updateChangedFlags.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AffirmationScreens.dayProgressGrid(items, this.changed, spacing, seed, composer2, changed2);
        return Unit.INSTANCE;
    }
}
