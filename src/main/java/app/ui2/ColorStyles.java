/*
 * Builds six composable lambdas once, when the class loads. Each wraps a content lambda from
 * OnboardingScreen or HabitSceneContent. Despite the color names, none of them holds a color
 * value.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorStyles {
    /**
     * Each entry passes a fixed integer key and false for tracking, then the wrapped block.
     */
    public static final ComposableLambdaImpl colorPrimary = new ComposableLambdaImpl(-818113067, false, OnboardingScreen.toggleContent);
    public static final ComposableLambdaImpl colorOnPrimary = new ComposableLambdaImpl(1808175244, false, OnboardingScreen.switchRowContent);
    public static final ComposableLambdaImpl colorSurface = new ComposableLambdaImpl(359524355, false, OnboardingScreen.settingsPanelContent);
    public static final ComposableLambdaImpl colorOnSurface = new ComposableLambdaImpl(599906028, false, HabitSceneContent.cardVariantA);
    public static final ComposableLambdaImpl colorError = new ComposableLambdaImpl(-2040735611, false, HabitSceneContent.progressIndicatorA);
    public static final ComposableLambdaImpl colorOutline = new ComposableLambdaImpl(2064790702, false, HabitSceneContent.cardVariantB);
}
