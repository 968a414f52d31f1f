/*
 * Holds three shared composable lambdas wrapping OnboardingScreen habit step bodies under fixed
 * keys, created once at class initialization and reused after that.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleTokens {
    public static final ComposableLambdaImpl habitStepsFull = new ComposableLambdaImpl(-77970852, false, OnboardingScreen.habitStepsFull);
    public static final ComposableLambdaImpl habitStepsShort = new ComposableLambdaImpl(-574808532, false, OnboardingScreen.habitStepsShort);
    public static final ComposableLambdaImpl habitStepsMid = new ComposableLambdaImpl(-1695537494, false, OnboardingScreen.habitStepsMid);
}
