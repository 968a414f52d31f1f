package app.mood2;

import app.composable.ComposableHolder;

/**
 * Each holder is created once, when the class loads, and shared afterwards. Every holder keeps its
 * own lambda and integer.
 */
public abstract class ToggleFlagHolder {
    public static final ComposableHolder dashboardPreview;
    public static final ComposableHolder searchBarsRow;
    public static final ComposableHolder settingsPreview;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.DashboardPreview;
        dashboardPreview = new ComposableHolder(screenContentLambda, false, 164004090);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.SearchBarsRow;
        searchBarsRow = new ComposableHolder(screenContentLambda2, false, 1241924810);
        ScreenContentLambda screenContentLambda3 = ScreenContentLambda.SettingsPreview;
        settingsPreview = new ComposableHolder(screenContentLambda3, false, 31702796);
    }
}
