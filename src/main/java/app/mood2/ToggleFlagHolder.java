/*
 * Holds three shared composable lambdas, each wrapping the matching ScreenContentLambda constant
 * for a dashboard preview, a search bar row and a settings preview. All three are built once
 * during static initialization.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToggleFlagHolder {
    public static final ComposableLambdaImpl dashboardPreview;
    public static final ComposableLambdaImpl searchBarsRow;
    public static final ComposableLambdaImpl settingsPreview;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.DashboardPreview;
        // Readers use the static fields directly. Each wrapper gets a distinct fixed key and false
        // for the tracked flag.
        dashboardPreview = new ComposableLambdaImpl(164004090, false, screenContentLambda);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.SearchBarsRow;
        searchBarsRow = new ComposableLambdaImpl(1241924810, false, screenContentLambda2);
        ScreenContentLambda screenContentLambda3 = ScreenContentLambda.SettingsPreview;
        settingsPreview = new ComposableLambdaImpl(31702796, false, screenContentLambda3);
    }
}
