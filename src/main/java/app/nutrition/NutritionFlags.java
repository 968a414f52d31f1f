package app.nutrition;

/**
 * The three keys are built once at class load from NutritionComposables entries, false and
 * distinct ints.
 */
public abstract class NutritionFlags {
    public static final e3.c_2 mealLogging;

    public static final e3.c_2 macroTracking;

    public static final e3.c_2 photoAnalysis;
    static {
        mealLogging = new e3.c_2(NutritionComposables.closeButton, false, 1956718715);
        macroTracking = new e3.c_2(NutritionComposables.maleLabel, false, -1678630411);
        photoAnalysis = new e3.c_2(NutritionComposables.femaleLabel, false, -1796894420);
    }
}
