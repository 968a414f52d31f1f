/*
 * Captures the values for one AuthScreens.ScoreHexagon call and replays them, in the same order,
 * with the Composer passed to each invoke.
 */
package app.layout;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.quote.ui.AuthScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class LayoutActionInvoker implements Function2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float padding;
    public final float margin;
    public final float gap;
    public final long durationMillis;
    public final Color interpolator;
    public final Modifier spec;
    public final int count;
    public final List entries;
    /**
     * Holds the caller's changed flags. invoke ORs them with 1 before updateChangedFlags, so an
     * options of 6 becomes updateChangedFlags(7).
     */
    public final int options;

    /**
     * Stores every argument as given without checks, so a null spec or entries reaches
     * ScoreHexagon unchanged.
     */
    public LayoutActionInvoker(float left, float top, float right, float bottom, float padding, float margin, float gap, long durationMillis, Color interpolator, Modifier spec, int count, List entries, int options) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
        this.margin = margin;
        this.gap = gap;
        this.durationMillis = durationMillis;
        this.interpolator = interpolator;
        this.spec = spec;
        this.count = count;
        this.entries = entries;
        this.options = options;
    }

    /**
     * The changed argument must be a Number or the cast throws. The flags handed to ScoreHexagon
     * are built from options, not from that value.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(options | 1);
        AuthScreens.ScoreHexagon(left, top, right, bottom, padding, margin, gap, durationMillis, interpolator, spec, count, entries, composer, i);
        return Unit.INSTANCE;
    }

}
