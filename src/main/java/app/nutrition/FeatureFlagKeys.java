package app.nutrition;

/**
 * Static holders whose keys are built once in the class initializer, so every reader shares the
 * same instances.
 */
public abstract class FeatureFlagKeys {
    public static final e3.c_2 onboardingDone;
    public static final e3.c_2 streaksEnabled;
    public static final e3.c_2 homeTutorial;
    public static final e3.c_2 seasonMastery;
    public static final e3.c_2 progressCheck;
    public static final e3.c_2 userInterview;
    public static final e3.c_2 notifications;
    public static final e3.c_2 web2AppTesting;
    public static final e3.c_2 authDatabase;
    public static final e3.c_2 networkSentry;
    public static final e3.c_2 languageFlag;
    static {
        // Each key pairs a composable with false and a fixed int. The ints here are all distinct.
        onboardingDone = new e3.c_2(NutritionComposables.backButton, false, 1463912789);
        streaksEnabled = new e3.c_2(NutritionComposables.previousDayButton, false, 917227503);
        homeTutorial = new e3.c_2(NutritionComposables.settingsButton, false, 612247500);
        seasonMastery = new e3.c_2(FoodActionButtons.SCAN_FOOD, false, 763277105);
        progressCheck = new e3.c_2(FoodActionButtons.QUICK_ADD, false, 1416027315);
        userInterview = new e3.c_2(NutritionComposables.searchBarContent, false, 248657467);
        notifications = new e3.c_2(FoodActionButtons.CANCEL_DIMMED, false, 1574666962);
        web2AppTesting = new e3.c_2(NutritionComposables.foodSearchHint, false, 368699789);
        // Negative ints, as here and for networkSentry, are passed as given.
        authDatabase = new e3.c_2(NutritionComposables.todayIcon, false, -1374357652);
        networkSentry = new e3.c_2(NutritionComposables.foodSearchPlaceholder, false, -1824438962);
        languageFlag = new e3.c_2(FoodActionButtons.ADD_ENTRY, false, 1304892641);
    }
}
