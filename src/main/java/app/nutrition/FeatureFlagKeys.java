/*
 * Holds eleven static ComposableLambdaImpl instances. Each is built once in the static initializer
 * around a composable block taken from NutritionComposables or FoodActionButtons. Going by the
 * code, each field only wraps a UI block such as a back button, a search hint or a scan action,
 * and nothing here reads or stores a flag value. The class is abstract and has no instance
 * members, so callers only ever use the static fields.
 */
package app.nutrition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeatureFlagKeys {
    public static final ComposableLambdaImpl onboardingDone;
    public static final ComposableLambdaImpl streaksEnabled;
    public static final ComposableLambdaImpl homeTutorial;
    public static final ComposableLambdaImpl seasonMastery;
    public static final ComposableLambdaImpl progressCheck;
    public static final ComposableLambdaImpl userInterview;
    public static final ComposableLambdaImpl notifications;
    public static final ComposableLambdaImpl web2AppTesting;
    public static final ComposableLambdaImpl authDatabase;
    public static final ComposableLambdaImpl networkSentry;
    public static final ComposableLambdaImpl languageFlag;
    static {
        onboardingDone = new ComposableLambdaImpl(1463912789, false, NutritionComposables.backButton);
        streaksEnabled = new ComposableLambdaImpl(917227503, false, NutritionComposables.previousDayButton);
        homeTutorial = new ComposableLambdaImpl(612247500, false, NutritionComposables.settingsButton);
        seasonMastery = new ComposableLambdaImpl(763277105, false, FoodActionButtons.SCAN_FOOD);
        progressCheck = new ComposableLambdaImpl(1416027315, false, FoodActionButtons.QUICK_ADD);
        userInterview = new ComposableLambdaImpl(248657467, false, NutritionComposables.searchBarContent);
        notifications = new ComposableLambdaImpl(1574666962, false, FoodActionButtons.CANCEL_DIMMED);
        web2AppTesting = new ComposableLambdaImpl(368699789, false, NutritionComposables.foodSearchHint);
        authDatabase = new ComposableLambdaImpl(-1374357652, false, NutritionComposables.todayIcon);
        networkSentry = new ComposableLambdaImpl(-1824438962, false, NutritionComposables.foodSearchPlaceholder);
        languageFlag = new ComposableLambdaImpl(1304892641, false, FoodActionButtons.ADD_ENTRY);
    }
}
