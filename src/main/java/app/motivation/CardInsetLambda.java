/*
 * Calls AuthHelpers.MotivationalQuoteCard again with the card data and seven captured floats,
 * forwarding them in constructor order. A captured int becomes the changed flags.
 */
package app.motivation;

import build.designand.cyvaro.data.model.MotivationalQuoteCardData;

import app.auth2.AuthHelpers;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardInsetLambda implements Function2 {
    public final float $actionZone;
    public final MotivationalQuoteCardData $data;
    public final int $xpGainedAmount;
    public final float $yRaw;
    public final float $zOffset;

    /**
     * The three fields declared below the constructor are still final and assigned here, because
     * Java allows field declarations anywhere in the class body.
     */
    public CardInsetLambda(MotivationalQuoteCardData motivationalQuoteCardData, float f, float f2, float f3, float f4, float f5, float f6, int i) {
        this.$data = motivationalQuoteCardData;
        this.$zOffset = f;
        this.$yRaw = f2;
        this.$rarity = f3;
        this.$started = f4;
        this.$hours = f5;
        this.$actionZone = f6;
        this.$xpGainedAmount = i;
    }

    public final float $rarity;
    public final float $started;
    public final float $hours;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored int with its lowest bit set becomes the changed flags. For example 6 becomes
        // 7, and an odd value stays the same.
        AuthHelpers.MotivationalQuoteCard(this.$data, this.$zOffset, this.$yRaw, this.$rarity, this.$started, this.$hours, this.$actionZone, composer, RecomposeScopeImplKt.updateChangedFlags(this.$xpGainedAmount | 1));
        return Unit.INSTANCE;
    }
}
