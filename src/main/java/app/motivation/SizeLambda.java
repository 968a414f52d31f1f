/*
 * Calls RitualComposables.drawCardDecor again with two captured floats and a changed mask.
 */
package app.motivation;

import app.ui7.RitualComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SizeLambda implements Function2 {
    public final float $cardHeight;
    public final float $cardWidth;
    public final int $rarity;

    /**
     * The first float goes to cardHeight and the second to cardWidth, and they are forwarded in
     * that same order.
     */
    public SizeLambda(float f, float f2, int i) {
        this.$cardHeight = f;
        this.$cardWidth = f2;
        this.$rarity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored int is set, so 2 becomes 3.
        RitualComposables.drawCardDecor(this.$cardHeight, this.$cardWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$rarity | 1));
        return Unit.INSTANCE;
    }
}
