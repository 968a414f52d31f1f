/*
 * A no-argument callback whose kind picks one of three updates to the view model. Every kind ends
 * with the captured Boolean state set to false.
 */
package app.nutrition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class GenderSelectAction implements Function0 {
    public final NutritionViewModel viewModel;
    public final MutableState selectedGender$delegate;
    public final int kind;

    public GenderSelectAction(NutritionViewModel viewModel, MutableState state, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedGender$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 stores "male" and kind 1 stores "female" in the view model's gender
                // holder before clearing the state.
                this.viewModel.getGender().setValue("male");
                this.selectedGender$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getGender().setValue("female");
                this.selectedGender$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any other kind leaves gender untouched and resets the view model's progress to
                // 0.
                this.selectedGender$delegate.setValue(Boolean.FALSE);
                this.viewModel.getProgress().setValue(Float.valueOf(0f));
                return Unit.INSTANCE;
        }
    }
}
