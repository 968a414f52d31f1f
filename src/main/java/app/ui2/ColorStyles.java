package app.ui2;

public abstract class ColorStyles {
    /**
     * Holders mixing OnboardingScreen and HabitSceneContent content. Each is created once when the
     * class loads, so every read returns the same instance.
     */
    public static final e3.c_2 colorPrimary = new e3.c_2(OnboardingScreen.toggleContent, false, -818113067);
    public static final e3.c_2 colorOnPrimary = new e3.c_2(OnboardingScreen.switchRowContent, false, 1808175244);
    public static final e3.c_2 colorSurface = new e3.c_2(OnboardingScreen.settingsPanelContent, false, 359524355);
    public static final e3.c_2 colorOnSurface = new e3.c_2(HabitSceneContent.cardVariantA, false, 599906028);
    public static final e3.c_2 colorError = new e3.c_2(HabitSceneContent.progressIndicatorA, false, -2040735611);
    public static final e3.c_2 colorOutline = new e3.c_2(HabitSceneContent.cardVariantB, false, 2064790702);
}
