/*
 * Replays one of three composable sheets or screens with the same view model and two callbacks
 * when invoked with a Composer. intentId picks the target: 0 for FoodAnalysisKt.FoodResultSheet, 1
 * for FoodLogScreens.FoodAnalysisSheet and any other value for GoalComponents.PlanSetupScreen.
 */
package app.nutrition;

import app.ui8.FoodLogScreens;
import app.ui8.GoalComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBlock implements Function2 {
    public final int intentId;
    /**
     * Changed flags for the call; every branch ORs in 1 before passing the value to
     * updateChangedFlags.
     */
    public final int flags;
    public final Function0 first;
    public final Function0 second;
    public final NutritionViewModel viewModel;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        switch (this.intentId) {
            default: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GoalComponents.PlanSetupScreen(this.viewModel, this.first, this.second, composer, n);
                return Unit.INSTANCE;
            }
            case 0: {
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FoodAnalysisKt.FoodResultSheet(this.viewModel, this.first, this.second, composer, n);
                return Unit.INSTANCE;
            }
            case 1: 
        }
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FoodLogScreens.FoodAnalysisSheet(this.viewModel, this.first, this.second, composer, n);
        return Unit.INSTANCE;
    }

    /**
     * The fourth argument becomes flags and the fifth becomes intentId, so swapping them changes
     * both the target and the flags.
     */
    public ScreenBlock(NutritionViewModel nutritionViewModel, Function0 first, Function0 second, int n, int n2) {
        this.intentId = n2;
        this.viewModel = nutritionViewModel;
        this.first = first;
        this.second = second;
        this.flags = n;
    }
}
