/*
 * Holds eight floats and calls one of two RitualComposables drawing methods again with them.
 * classId 0 calls drawProgressRing and any other value calls drawRingPair. Both receive the floats
 * in constructor order with constant flags of 1.
 */
package app.motivation;

import app.ui7.RitualComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardPaddingLambda implements Function2 {
    public final float $ctaLines;
    public final float $horizontalPadding;
    public final float $iconSize;
    public final float $lineHeight;
    public final float $modifier;
    public final float $startOffset;
    public final float $targetSize;
    public final float $textSize;
    public final int classId;

    /**
     * The last int picks the target. The floats are stored in argument order and forwarded
     * unchanged, so their order must match the parameters of the called methods.
     */
    public CardPaddingLambda(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, int i, int i2) {
        this.classId = i2;
        this.$ctaLines = f;
        this.$iconSize = f2;
        this.$startOffset = f3;
        this.$targetSize = f4;
        this.$horizontalPadding = f5;
        this.$lineHeight = f6;
        this.$textSize = f7;
        this.$modifier = f8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer. A non-Integer throws ClassCastException,
        // and null throws NullPointerException from getClass.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RitualComposables.drawProgressRing(this.$ctaLines, this.$iconSize, this.$startOffset, this.$targetSize, this.$horizontalPadding, this.$lineHeight, this.$textSize, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RitualComposables.drawRingPair(this.$ctaLines, this.$iconSize, this.$startOffset, this.$targetSize, this.$horizontalPadding, this.$lineHeight, this.$textSize, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
