/*
 * Three static composable lambdas built once at class initialization, each with a fixed key and
 * tracking off. They wrap the CANCEL and LOG_MEAL blocks of FoodActionButtons and the deleteButton
 * block of NutritionComposables.
 */
package app.nutrition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProgramFlags {
    public static final ComposableLambdaImpl programEnabled;

    public static final ComposableLambdaImpl subscriptionEnabled;

    public static final ComposableLambdaImpl preferencesEnabled;
    static {
        programEnabled = new ComposableLambdaImpl(1808086297, false, FoodActionButtons.CANCEL);
        subscriptionEnabled = new ComposableLambdaImpl(94644522, false, FoodActionButtons.LOG_MEAL);
        preferencesEnabled = new ComposableLambdaImpl(974129373, false, NutritionComposables.deleteButton);
    }
}
