package app.nutrition;

import app.ui8.FoodLogScreens;
import app.ui8.GoalComponents;

public final class ScreenBlock implements nr.n_2 {
    public final int intentId;
    public final int flags;
    public final nr.a_2 first;
    public final nr.a_2 second;
    public final NutritionViewModel viewModel;

    @Override
    public final Object invoke(Object object, Object object2) {
        w2.n_2 composer = (w2.n_2) object;
        // intentId 0 shows FoodResultSheet, 1 shows FoodAnalysisSheet and any other value shows
        // PlanSetupScreen. All three get flags with the lowest bit forced on; for example, 2
        // becomes 3.
        switch (this.intentId) {
            default: {
                int n = w2.b_2.H(this.flags | 1);
                GoalComponents.PlanSetupScreen(this.viewModel, this.first, this.second, composer, n);
                return yq.c0_2.a;
            }
            case 0: {
                int n = w2.b_2.H(this.flags | 1);
                FoodAnalysisKt.FoodResultSheet(this.viewModel, this.first, this.second, composer, n);
                return yq.c0_2.a;
            }
            case 1: 
        }
        int n = w2.b_2.H(this.flags | 1);
        FoodLogScreens.FoodAnalysisSheet(this.viewModel, this.first, this.second, composer, n);
        return yq.c0_2.a;
    }

    /**
     * n becomes flags and n2 becomes intentId; swapping them changes which screen shows.
     */
    public ScreenBlock(NutritionViewModel nutritionViewModel, nr.a_2 first, nr.a_2 second, int n, int n2) {
        this.intentId = n2;
        this.viewModel = nutritionViewModel;
        this.first = first;
        this.second = second;
        this.flags = n;
    }
}
