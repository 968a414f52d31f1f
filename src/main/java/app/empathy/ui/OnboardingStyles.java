package app.empathy.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load and shared. It wraps LifeMapContent's header, the content of an
 * AnimatedVisibility.
 */
public abstract class OnboardingStyles {
    public static final ComposableLambdaImpl onboardingStyle;

    static {
        Object lifeMapContent = LifeMapContent.INSTANCE.getHeader();
        onboardingStyle = new ComposableLambdaImpl(471868381, false, lifeMapContent);
    }
}
