package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Built once when the class loads, so every caller shares the same instances. Each one wraps an
 * OnboardingScreen constant with its own fixed int key.
 */
public abstract class CachedLambdaHolderB {

    public static final ComposableLambda backDateApr28Content;
    public static final ComposableLambda backDateMay02Content;
    public static final ComposableLambda backDateApr28AltContent;

    static {
        OnboardingScreen onboardingScreen = OnboardingScreen.backDateApr28;
        backDateApr28Content = new ComposableLambda(onboardingScreen, false, 2013054716);
        OnboardingScreen onboardingScreen2 = OnboardingScreen.backDateMay02;
        backDateMay02Content = new ComposableLambda(onboardingScreen2, false, 1980758126);
        OnboardingScreen onboardingScreen3 = OnboardingScreen.backDateApr28Alt;
        backDateApr28AltContent = new ComposableLambda(onboardingScreen3, false, -799785812);
    }
}
