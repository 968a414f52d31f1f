/*
 * Holds three shared composable lambdas, each wrapping the matching ScreenContentLambda constant
 * for a progress indicator, a meditate indicator and a run screen preview. All three are built
 * once during static initialization.
 */
package app.mood2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeFlagHolder {
    public static final ComposableLambdaImpl progressIndicator;
    public static final ComposableLambdaImpl meditateIndicator;
    public static final ComposableLambdaImpl runScreenPreview;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.ProgressIndicator;
        // Readers use the static fields directly. Each wrapper gets a distinct fixed key and false
        // for the tracked flag.
        progressIndicator = new ComposableLambdaImpl(1691848652, false, screenContentLambda);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.MeditateIndicator;
        meditateIndicator = new ComposableLambdaImpl(1537473915, false, screenContentLambda2);
        ScreenContentLambda screenContentLambda3 = ScreenContentLambda.RunScreenPreview;
        runScreenPreview = new ComposableLambdaImpl(-138620683, false, screenContentLambda3);
    }
}
