/*
 * Calls one of ten quote-card composables again, picked by classId, with the same quote data, four
 * floats and changed flags. Ids 0 to 8 each map to their own target, and any other value maps to
 * AuthHelpers.QuoteAttribution. A new target needs its own case before default, because default
 * takes every unlisted id.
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

public final class QuoteCardLayoutLambda implements Function2 {
    public final int classId;
    public final MotivationalQuoteCardData $quoteData;
    public final float $starAreaHeight;
    public final float $targetHeight;
    public final float $targetWidth;
    public final float $topPadding;
    /**
     * Each branch passes this value with its lowest bit set. For example 0 becomes 1 and 2 becomes
     * 3.
     */
    public final int $updatedMask;

    /**
     * classId is the last int and the mask is the one before it. Swapping them changes both the
     * target and the flags without any error.
     */
    public QuoteCardLayoutLambda(MotivationalQuoteCardData motivationalQuoteCardData, float f, float f2, float f3, float f4, int i, int i2) {
        this.classId = i2;
        this.$quoteData = motivationalQuoteCardData;
        this.$targetWidth = f;
        this.$targetHeight = f2;
        this.$starAreaHeight = f3;
        this.$topPadding = f4;
        this.$updatedMask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the second argument to Integer and calls intValue only as a check. It
        // throws on null or on a non-Integer.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ids 0 and 1 go to RitualComposables. The floats are always passed in the order
                // targetWidth, targetHeight, starAreaHeight, topPadding.
                RitualComposables.drawQuoteAttribution(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                RitualComposables.drawQuoteCard(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ids 2 to 4 go to AuthScreens.
                AuthScreens.QuoteCard(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthScreens.QuoteAttribution(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthScreens.drawQuoteCard(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ids 5 to 7 go to AppHelpers.
                AppHelpers.QuoteHeader(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.drawSourceAndAuthor(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.QuoteCard(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer8, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Id 8 and the default case go to AuthHelpers.
                AuthHelpers.QuoteCard(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer9, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthHelpers.QuoteAttribution(this.$quoteData, this.$targetWidth, this.$targetHeight, this.$starAreaHeight, this.$topPadding, composer10, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
