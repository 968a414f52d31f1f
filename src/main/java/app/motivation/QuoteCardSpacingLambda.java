/*
 * Calls one of four quote-card composables again with the card data and five floats. Ids 0, 1 and
 * 2 go to RitualComposables.quoteCard, AuthScreens.MotivationalQuoteCard and
 * AppHelpers.MotivationalQuoteCard. Any other id goes to AuthHelpers.drawSignatureSection.
 */
package app.motivation;

import build.designand.cyvaro.data.model.MotivationalQuoteCardData;

import app.auth2.AuthHelpers;
import app.dayitem.AppHelpers;
import app.quote.ui.AuthScreens;
import app.ui7.RitualComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class QuoteCardSpacingLambda implements Function2 {
    public final int classId;
    public final MotivationalQuoteCardData $data;
    public final float $iconHeight;
    public final float $starsSectionHeight;
    public final float $targetHeight;
    public final float $targetWidth;
    public final float $widthMeasureSpec;
    /**
     * Feeds only the changed flags. Each branch ORs in 1, so 4 becomes 5.
     */
    public final int $xpAnimationProgress;

    /**
     * classId is the last int and the mask is the one before it. The five floats are stored in
     * argument order and forwarded in that same order.
     */
    public QuoteCardSpacingLambda(MotivationalQuoteCardData motivationalQuoteCardData, float f, float f2, float f3, float f4, float f5, int i, int i2) {
        this.classId = i2;
        this.$data = motivationalQuoteCardData;
        this.$widthMeasureSpec = f;
        this.$targetWidth = f2;
        this.$targetHeight = f3;
        this.$starsSectionHeight = f4;
        this.$iconHeight = f5;
        this.$xpAnimationProgress = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // default takes every id outside 0 to 2, so a new target needs its own case before it.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RitualComposables.quoteCard(this.$data, this.$widthMeasureSpec, this.$targetWidth, this.$targetHeight, this.$starsSectionHeight, this.$iconHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$xpAnimationProgress | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthScreens.MotivationalQuoteCard(this.$data, this.$widthMeasureSpec, this.$targetWidth, this.$targetHeight, this.$starsSectionHeight, this.$iconHeight, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$xpAnimationProgress | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.MotivationalQuoteCard(this.$data, this.$widthMeasureSpec, this.$targetWidth, this.$targetHeight, this.$starsSectionHeight, this.$iconHeight, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$xpAnimationProgress | 1));
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthHelpers.drawSignatureSection(this.$data, this.$widthMeasureSpec, this.$targetWidth, this.$targetHeight, this.$starsSectionHeight, this.$iconHeight, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$xpAnimationProgress | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
