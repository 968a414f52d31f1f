/*
 * Holds three composable lambdas as static singletons. Each wraps a block from PreviewScreen or
 * OnboardingScreen under a fixed key, with tracking turned off.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrefKeys {
    public static final ComposableLambdaImpl keyA = new ComposableLambdaImpl(-1760142488, false, PreviewScreen.dayStatsSample);
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(2115685296, false, OnboardingScreen.semiTheme);
    public static final ComposableLambdaImpl keyC = new ComposableLambdaImpl(10797426, false, OnboardingScreen.brutalistTheme);
}
