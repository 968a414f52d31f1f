/*
 * Creates three composable lambda singletons once, during class initialization. Each wraps an
 * OnboardingContent instance in a ComposableLambdaImpl with its own fixed key and tracking turned
 * off.
 */
package app.onboarding3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleTokens {
    public static final ComposableLambdaImpl bodyToken;
    public static final ComposableLambdaImpl captionToken;
    public static final ComposableLambdaImpl titleToken;

    static {
        OnboardingContent composableLambdaInstance = OnboardingContent.targetStep;
        // The field names do not follow the wrapped content: titleToken wraps targetStep,
        // bodyToken wraps targetDetailStep, and captionToken wraps tipStep.
        titleToken = new ComposableLambdaImpl(-936144805, false, composableLambdaInstance);
        OnboardingContent composableLambdaInstance2 = OnboardingContent.targetDetailStep;
        bodyToken = new ComposableLambdaImpl(1013106066, false, composableLambdaInstance2);
        OnboardingContent composableLambdaInstance3 = OnboardingContent.tipStep;
        captionToken = new ComposableLambdaImpl(781843347, false, composableLambdaInstance3);
    }
}
