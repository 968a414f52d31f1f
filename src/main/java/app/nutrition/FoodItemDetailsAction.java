/*
 * A composable block of the (Composer, Integer) shape that redraws FoodAnalysisKt.FoodItemCard. It
 * passes the analyzed item, the four float values, the verified flag and the four callbacks
 * captured at construction.
 */
package app.nutrition;

import androidx.compose.runtime.Composer;

import build.designand.cyvaro.data.model.nutrition.AnalyzeFoodPhotoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

public final class FoodItemDetailsAction implements Function2 {
    /**
     * The item the card shows; the four floats are passed beside it rather than read from it here.
     */
    public final AnalyzeFoodPhotoResponse.AnalyzedFoodItem item;
    public final float calories;
    public final float protein;
    public final float carbs;
    public final float fat;
    public final boolean isVerified;
    public final Function1 onSave;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function0 onDismiss;
    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        // The flags argument is unboxed and ignored; the card always receives
        // updateChangedFlags(1), whatever value the caller supplies.
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
        FoodAnalysisKt.FoodItemCard(this.item, this.calories, this.protein, this.carbs, this.fat, this.isVerified, this.onSave, this.onEdit, this.onDelete, this.onDismiss, composer, flags2);
        return Unit.INSTANCE;
    }

    /**
     * Each value is stored as given with no checks, so a null item or callback reaches
     * FoodItemCard unchanged.
     */
    public FoodItemDetailsAction(AnalyzeFoodPhotoResponse.AnalyzedFoodItem item, float calories, float protein, float carbs, float fat, boolean isVerified, Function1 onSave, Function1 onEdit, Function1 onDelete, Function0 onDismiss, int value) {
        super();
        this.item = item;
        this.calories = calories;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;
        this.isVerified = isVerified;
        this.onSave = onSave;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }
}
