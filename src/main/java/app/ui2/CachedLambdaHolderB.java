/*
 * Creates three composable lambdas in the static initialiser and keeps them in static final
 * fields, so they are built once per class load and every caller shares the same instances. Each
 * pairs a fixed integer key with one OnboardingScreen constant as its body.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedLambdaHolderB {

    public static final ComposableLambda backDateApr28Content;
    public static final ComposableLambda backDateMay02Content;
    public static final ComposableLambda backDateApr28AltContent;

    static {
        OnboardingScreen onboardingScreen = OnboardingScreen.backDateApr28;
        backDateApr28Content = new ComposableLambdaImpl(2013054716, false, onboardingScreen);
        OnboardingScreen onboardingScreen2 = OnboardingScreen.backDateMay02;
        backDateMay02Content = new ComposableLambdaImpl(1980758126, false, onboardingScreen2);
        OnboardingScreen onboardingScreen3 = OnboardingScreen.backDateApr28Alt;
        backDateApr28AltContent = new ComposableLambdaImpl(-799785812, false, onboardingScreen3);
    }
}
