package app.nutrition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The three keys are built once at class load from NutritionComposables entries, false and
 * distinct ints.
 */
public abstract class NutritionFlags {
    public static final ComposableLambdaImpl mealLogging;

    public static final ComposableLambdaImpl macroTracking;

    public static final ComposableLambdaImpl photoAnalysis;
    static {
        mealLogging = new ComposableLambdaImpl(1956718715, false, NutritionComposables.closeButton);
        macroTracking = new ComposableLambdaImpl(-1678630411, false, NutritionComposables.maleLabel);
        photoAnalysis = new ComposableLambdaImpl(-1796894420, false, NutritionComposables.femaleLabel);
    }
}
