package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The three colors wrap three different OnboardingScreen content values. They are created once,
 * when the class is first initialized.
 */
public abstract class ColorConstants {
    public static final ComposableLambda bodyColor;
    public static final ComposableLambda linkColor;
    public static final ComposableLambda titleColor;

    static {
        OnboardingScreen onboardingScreen = OnboardingScreen.seasonFrameCustomContent;
        titleColor = new ComposableLambda(onboardingScreen, false, 1375569886);
        OnboardingScreen onboardingScreen2 = OnboardingScreen.seasonFrameWallpaperContent;
        bodyColor = new ComposableLambda(onboardingScreen2, false, 1434301008);
        OnboardingScreen onboardingScreen3 = OnboardingScreen.seasonFrameContent;
        linkColor = new ComposableLambda(onboardingScreen3, false, -1088675630);
    }
}
