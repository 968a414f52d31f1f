/*
 * Calls TextUnits.drawTextPosition again with a captured Modifier and six floats, forwarding the
 * floats in constructor order.
 */
package app.motivation;

import executors.TextUnits;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextPositionLambda implements Function2 {
    public final float $cardHeight;
    public final float $cardWidth;
    public final float $startOffset;
    public final Modifier $theme;
    public final float $topOffset;
    public final float $totalMinutes;
    public final float $widthMeasureSpec;

    /**
     * The Modifier comes first, and the six floats fill the fields in argument order.
     */
    public TextPositionLambda(Modifier modifier, float f, float f2, float f3, float f4, float f5, float f6, int i) {
        this.$theme = modifier;
        this.$widthMeasureSpec = f;
        this.$cardWidth = f2;
        this.$topOffset = f3;
        this.$cardHeight = f4;
        this.$startOffset = f5;
        this.$totalMinutes = f6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are a fixed constant, not a captured value. The second argument is
        // only cast to Integer, so a non-Integer throws ClassCastException.
        TextUnits.drawTextPosition(this.$theme, this.$widthMeasureSpec, this.$cardWidth, this.$topOffset, this.$cardHeight, this.$startOffset, this.$totalMinutes, composer, RecomposeScopeImplKt.updateChangedFlags(24631));
        return Unit.INSTANCE;
    }
}
