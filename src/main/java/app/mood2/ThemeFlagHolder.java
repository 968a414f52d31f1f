package app.mood2;

import app.composable.ComposableHolder;

/**
 * All three holders are created once, at class load, and then shared. Each pairs one lambda with
 * its own integer.
 */
public abstract class ThemeFlagHolder {
    public static final ComposableHolder progressIndicator;
    public static final ComposableHolder meditateIndicator;
    public static final ComposableHolder runScreenPreview;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.ProgressIndicator;
        progressIndicator = new ComposableHolder(screenContentLambda, false, 1691848652);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.MeditateIndicator;
        meditateIndicator = new ComposableHolder(screenContentLambda2, false, 1537473915);
        ScreenContentLambda screenContentLambda3 = ScreenContentLambda.RunScreenPreview;
        runScreenPreview = new ComposableHolder(screenContentLambda3, false, -138620683);
    }
}
