package app.ui2;

/**
 * Built once when the class loads, so every caller shares the same instances. Each one wraps an
 * OnboardingScreen constant with its own fixed int key.
 */
public abstract class CachedLambdaHolderB {

    public static final e3.ComposableLambda backDateApr28Content;
    public static final e3.ComposableLambda backDateMay02Content;
    public static final e3.ComposableLambda backDateApr28AltContent;

    static {
        OnboardingScreen onboardingScreen = OnboardingScreen.backDateApr28;
        backDateApr28Content = new e3.ComposableLambda(onboardingScreen, false, 2013054716);
        OnboardingScreen onboardingScreen2 = OnboardingScreen.backDateMay02;
        backDateMay02Content = new e3.ComposableLambda(onboardingScreen2, false, 1980758126);
        OnboardingScreen onboardingScreen3 = OnboardingScreen.backDateApr28Alt;
        backDateApr28AltContent = new e3.ComposableLambda(onboardingScreen3, false, -799785812);
    }
}
