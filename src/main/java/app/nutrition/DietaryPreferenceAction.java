/*
 * A no-argument callback that, when invoked, passes the captured DietaryPreference to select on
 * the view model's dietaryPreference holder and returns Unit.
 */
package app.nutrition;

import build.designand.cyvaro.data.model.nutrition.DietaryPreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DietaryPreferenceAction implements Function0 {
    public final NutritionViewModel viewModel;
    public final DietaryPreference diet;
    public final int kind;
    public DietaryPreferenceAction(NutritionViewModel viewModel, DietaryPreference dietaryPreference, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
        this.diet = dietaryPreference;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same select call, so the kind value passed to the
        // constructor does not change what invoke does.
        switch (this.kind) {
            case 0:
                this.viewModel.dietaryPreference.select(this.diet);
                return Unit.INSTANCE;
            default:
                this.viewModel.dietaryPreference.select(this.diet);
                return Unit.INSTANCE;
        }
    }
}
