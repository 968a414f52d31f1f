/*
 * Captures all arguments for GoalComponents.GenericButton, including colours, stroke widths, a
 * shape and a composable content lambda, and replays that call when Compose invokes it with a
 * Composer. Each invoke rebuilds two changed masks and forwards a third mask unchanged.
 */
package app.breathing.ui;

import app.ui8.GoalComponents;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;

import ui.Dialog2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressLambda implements Function2 {
    /**
     * colorA, colorB, colorC and duration are all raw longs, so nothing in the type system stops
     * them being swapped in the call.
     */
    public final long colorC;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * A boxed Color that may be null, unlike the raw long colours.
     */
    public final Color textStyle;

    public final float strokeA;

    public final float strokeC;
    public final float strokeB;

    public final long duration;

    public final int flagsB;
    public final float radius;

    public final float width;
    public final float height;

    public final Dialog2 shape;
    public final long colorB;

    public final long colorA;
    public final int flagsA;

    /**
     * Forwarded as GenericButton's content argument; this class never invokes it itself.
     */
    public final ComposableLambda content;

    public final int flagsC;

    public ProgressLambda(Modifier modifier, float width, float height, Function0 onClick, long duration, long colorA, long colorB, long colorC, float radius, Color textStyle, float strokeA, float strokeB, float strokeC, Dialog2 shape, ComposableLambda content, int flagsA, int flagsB, int flagsC) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.duration = duration;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.radius = radius;
        this.textStyle = textStyle;
        this.strokeA = strokeA;
        this.strokeB = strokeB;
        this.strokeC = strokeC;
        this.shape = shape;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set only on flagsA; for example, 0 becomes 1. flagsB goes in as stored, and
        // flagsC skips updateChangedFlags entirely.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        // Width, height and the three strokes are all floats, and duration and the colours are all
        // longs, so a reordering still compiles. This list must track GenericButton's parameter
        // order exactly.
        GoalComponents.GenericButton(this.modifier, this.width, this.height, this.onClick, this.duration, this.colorA, this.colorB, this.colorC, this.radius, this.textStyle, this.strokeA, this.strokeB, this.strokeC, this.shape, this.content, composer, flags, flags2, this.flagsC);
        return Unit.INSTANCE;
    }
}
