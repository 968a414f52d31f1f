/*
 * Captures every argument of ComposeScreens.TextButton and replays that call when Compose invokes
 * it with a Composer. The arguments range from texts, colours and sizes to a click handler, a
 * colour set and a DarkModeViewModel. The constructor only copies its 29 parameters. invoke casts
 * the Composer, type-checks the unused Integer argument, rebuilds three changed masks and passes
 * everything on positionally.
 */
package app.breathing.ui;

import app.featureflags.DarkModeViewModel;

import app.ui8.ComposeScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaffoldLambda implements Function2 {

    /**
     * colorA, colorB, colorC and duration are all plain longs.
     */
    public final long colorB;
    public final Function0 onClick;

    public final Modifier modifier;
    public final float size;

    public final String title;

    public final Color textStyle;

    public final long colorA;

    /**
     * Held as a boxed Dp that may be null, and passed on as TextButton's fourth argument.
     */
    public final Dp shape;

    public final long colorC;
    public final int style;

    public final float alpha;
    public final float borderWidth;
    public final float borderRadius;

    /**
     * Passed as TextButton's last value argument, just before the composer.
     */
    public final DarkModeViewModel icon;

    public final float shadowSize;

    public final long duration;

    public final boolean enabled;

    public final boolean selected;

    public final boolean checked;

    public final float iconSize;

    public final ComposableSingletons colors;

    public final float weight;

    public final boolean loading;

    public final float elevation;
    public final int changedC;

    public final int changedA;
    public final int changedB;
    /**
     * Handed to TextButton raw; only the three changed masks go through updateChangedFlags.
     */
    public final int defaultFlags;

    public final String subtitle;

    public ScaffoldLambda(Modifier modifier, String title, boolean checked, Dp shape, float size, String subtitle, Color textStyle, long colorA, long colorB, long colorC, float alpha, long duration, int style, float borderWidth, float borderRadius, float shadowSize, Function0 onClick, float weight, boolean enabled, boolean selected, ComposableSingletons colors, float iconSize, boolean loading, float elevation, DarkModeViewModel icon, int changedA, int changedB, int changedC, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.checked = checked;
        this.shape = shape;
        this.size = size;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.alpha = alpha;
        this.duration = duration;
        this.style = style;
        this.borderWidth = borderWidth;
        this.borderRadius = borderRadius;
        this.shadowSize = shadowSize;
        this.onClick = onClick;
        this.weight = weight;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.iconSize = iconSize;
        this.loading = loading;
        this.elevation = elevation;
        this.icon = icon;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedA gets bit 0 set; for example, 16 becomes 17. changedB and changedC are
        // updated as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedB);
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedC);
        // There are runs of floats (alpha, borderWidth, borderRadius, shadowSize) and longs (the
        // colours and duration) of one type each, so a misordered argument still compiles. This
        // list must track TextButton's parameters exactly.
        ComposeScreens.TextButton(this.modifier, this.title, this.checked, this.shape, this.size, this.subtitle, this.textStyle, this.colorA, this.colorB, this.colorC, this.alpha, this.duration, this.style, this.borderWidth, this.borderRadius, this.shadowSize, this.onClick, this.weight, this.enabled, this.selected, this.colors, this.iconSize, this.loading, this.elevation, this.icon, composer, flags, flags2, flags3, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
