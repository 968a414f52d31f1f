/*
 * Calls a rarity card frame again with quote data, a width and a height. classId 0 calls
 * AuthScreens.MasterRareCardFrame and any other value calls AppHelpers.RarityCard.
 */
package app.motivation;

import build.designand.cyvaro.data.model.MotivationalQuoteCardData;

import app.dayitem.AppHelpers;
import app.quote.ui.AuthScreens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class QuoteCardSizeLambda implements Function2 {
    public final int classId;
    public final MotivationalQuoteCardData $cardData;
    public final float $cardHeight;
    public final float $cardWidth;
    public final int $rarity;

    public QuoteCardSizeLambda(MotivationalQuoteCardData motivationalQuoteCardData, float f, float f2, int i, int i2) {
        this.classId = i2;
        this.$cardData = motivationalQuoteCardData;
        this.$cardWidth = f;
        this.$cardHeight = f2;
        this.$rarity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The casts run before the switch, so both branches share one Composer and the same
        // Integer check.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored int with its lowest bit set is the changed mask, so 2 becomes 3.
                AuthScreens.MasterRareCardFrame(this.$cardData, this.$cardWidth, this.$cardHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$rarity | 1));
                break;
            default:
                MotivationalQuoteCardData motivationalQuoteCardData = this.$cardData;
                AppHelpers.RarityCard(motivationalQuoteCardData, this.$cardWidth, this.$cardHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$rarity | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
