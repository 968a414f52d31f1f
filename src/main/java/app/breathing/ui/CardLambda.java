/*
 * Re-runs the button-row composable from FeedbackScreens with a fixed set of arguments captured at
 * construction. It is a Function2 that Compose calls with a Composer and an Integer mask. The
 * constructor only copies its parameters into final fields. invoke casts the first argument to
 * Composer and type-checks the second without reading it. It then rebuilds three changed masks and
 * forwards every field in the order drawButtonRow declares.
 */
package app.breathing.ui;

import app.ui8.FeedbackScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardLambda implements Function2 {

    public final float width;
    public final float height;
    public final float elevation;
    public final String tag;

    public final float cornerRadius;

    public final int colorIndex;
    /**
     * Passed through as-is to drawButtonRow next to colorIndex; this class never reads it.
     */
    public final ComposableSingletons colors;

    public final float padding;

    public final float spacing;

    public final float border;

    public final float shadow;

    public final float alpha;
    public final boolean loading;

    public final Modifier modifier;

    public final boolean selected;

    public final Function0 onClick;
    public final String label;
    public final String text;

    public final String icon;

    public final String contentDescription;

    public final Integer badge;

    public final boolean enabled;

    public final Float weight;
    public final boolean dark;
    /**
     * The changed masks are split across changedA to changedC, and each goes through
     * updateChangedFlags separately on every invoke.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;
    /**
     * Unlike the changed masks, this one is forwarded raw as the last argument, without
     * updateChangedFlags.
     */
    public final int defaultFlags;

    public CardLambda(boolean selected, Function0 onClick, String label, String text, String icon, String contentDescription, Integer badge, float width, boolean enabled, float height, Float weight, float elevation, String tag, float cornerRadius, int colorIndex, ComposableSingletons colors, float padding, float spacing, float border, float shadow, float alpha, boolean dark, boolean loading, Modifier modifier, int changedA, int changedB, int changedC, int defaultFlags) {
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.text = text;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.badge = badge;
        this.width = width;
        this.enabled = enabled;
        this.height = height;
        this.weight = weight;
        this.elevation = elevation;
        this.tag = tag;
        this.cornerRadius = cornerRadius;
        this.colorIndex = colorIndex;
        this.colors = colors;
        this.padding = padding;
        this.spacing = spacing;
        this.border = border;
        this.shadow = shadow;
        this.alpha = alpha;
        this.dark = dark;
        this.loading = loading;
        this.modifier = modifier;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask has bit 0 set before updating. For example, a changedA of 4 becomes
        // 5 before updateChangedFlags, while changedB and changedC go in unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedB);
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedC);
        // Arguments are positional and many share a type, such as runs of floats and Strings, so a
        // reordering here would still compile but feed values into the wrong parameters. The
        // composer and the three updated masks follow the captured values, then defaultFlags.
        FeedbackScreens.drawButtonRow(this.selected, this.onClick, this.label, this.text, this.icon, this.contentDescription, this.badge, this.width, this.enabled, this.height, this.weight, this.elevation, this.tag, this.cornerRadius, this.colorIndex, this.colors, this.padding, this.spacing, this.border, this.shadow, this.alpha, this.dark, this.loading, this.modifier, composer, flags, flags2, flags3, this.defaultFlags);
        // The Function2 contract needs a return value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
