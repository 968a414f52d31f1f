/*
 * A composable block that uses kind to render one of three GoalComponents sections for the
 * captured view model. Kind 0 renders the profile form, kind 1 the duration section, and any other
 * value the goal selection content.
 */
package app.nutrition;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui8.GoalComponents;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MealPlanAction implements Function2 {

    /**
     * Set at construction; any value other than 0 or 1, negatives included, renders
     * GoalSelectionContent.
     */
    public final int kind;
    /**
     * The view model handed to whichever section is drawn, passed as is with no null check.
     */
    public final NutritionViewModel viewModel;
    @Override
    public final Object invoke(Object value, Object flags) {
        // The first argument is cast to Composer, so a caller passing any other type gets a
        // ClassCastException.
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        switch(this.kind) {
            case 0:
                // Every branch passes updateChangedFlags(1), whatever flags invoke receives.
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalComponents.buildProfileForm(this.viewModel, composer, flags1);
                return Unit.INSTANCE;
            case 1:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalComponents.DurationSection(this.viewModel, composer, flags3);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalComponents.GoalSelectionContent(this.viewModel, composer, flags2);
                return Unit.INSTANCE;
        }
    }

    public MealPlanAction(NutritionViewModel viewModel, int changed, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
