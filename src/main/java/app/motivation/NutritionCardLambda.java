/*
 * Calls one of two composables again with a captured source and four floats. classId 0 calls
 * drawTitleWithSignature and any other value calls NutritionSummaryCard.
 */
package app.motivation;

import build.designand.cyvaro.data.model.nutrition.DailyNutritionSummary;

import app.nutrition.NutritionScreens;
import app.ui7.RitualComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NutritionCardLambda implements Function2 {
    public final int classId;
    /**
     * Its type depends on classId: a String for 0 and a DailyNutritionSummary otherwise. A
     * mismatch throws ClassCastException on invoke.
     */
    public final Object $source;
    public final float $targetHeight;
    public final float $targetWidth;
    public final float $topPadding;
    public final float $widthMeasureSpec;

    public NutritionCardLambda(Object obj, float f, float f2, float f3, float f4, int i, int i2) {
        this.classId = i2;
        this.$source = obj;
        this.$widthMeasureSpec = f;
        this.$targetWidth = f2;
        this.$targetHeight = f3;
        this.$topPadding = f4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                String str = (String) this.$source;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass the four floats in constructor order with constant flags of
                // 1.
                RitualComposables.drawTitleWithSignature(str, this.$widthMeasureSpec, this.$targetWidth, this.$targetHeight, this.$topPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                DailyNutritionSummary dailyNutritionSummary = (DailyNutritionSummary) this.$source;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                NutritionScreens.NutritionSummaryCard(dailyNutritionSummary, this.$widthMeasureSpec, this.$targetWidth, this.$targetHeight, this.$topPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
