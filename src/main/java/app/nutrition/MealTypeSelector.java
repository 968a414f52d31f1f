/*
 * Click action bound to a NutritionViewModel and a MealType: invoke forwards the type to one of
 * two owner members picked by intentId and returns Unit.INSTANCE.
 */
package app.nutrition;

import build.designand.cyvaro.data.model.nutrition.MealType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MealTypeSelector implements Function0 {
    public final int intentId;
    public final NutritionViewModel owner;
    public final MealType type;

    @Override
    public final Object invoke() {
        // Index 0 uses mealTypeEvents; every other index falls to default and uses
        // selectedMealType.
        switch (intentId) {
            default: {
                this.owner.selectedMealType.i(this.type);
                return Unit.INSTANCE;
            }
            case 0: {
                this.owner.mealTypeEvents.i(this.type);
                return Unit.INSTANCE;
            }
        }
    }

    public MealTypeSelector(NutritionViewModel nutritionViewModel, MealType mealType, int n) {
        this.intentId = n;
        this.owner = nutritionViewModel;
        this.type = mealType;
    }
}
