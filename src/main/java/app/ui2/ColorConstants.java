package app.ui2;

/**
 * The three colors wrap three different OnboardingScreen content values. They are created once,
 * when the class is first initialized.
 */
public abstract class ColorConstants {
    public static final e3.ComposableLambda bodyColor;
    public static final e3.ComposableLambda linkColor;
    public static final e3.ComposableLambda titleColor;

    static {
        OnboardingScreen onboardingScreen = OnboardingScreen.seasonFrameCustomContent;
        titleColor = new e3.ComposableLambda(onboardingScreen, false, 1375569886);
        OnboardingScreen onboardingScreen2 = OnboardingScreen.seasonFrameWallpaperContent;
        bodyColor = new e3.ComposableLambda(onboardingScreen2, false, 1434301008);
        OnboardingScreen onboardingScreen3 = OnboardingScreen.seasonFrameContent;
        linkColor = new e3.ComposableLambda(onboardingScreen3, false, -1088675630);
    }
}
