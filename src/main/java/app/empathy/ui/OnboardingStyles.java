package app.empathy.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load and shared. It wraps the ANIMATED_VISIBILITY content.
 */
public abstract class OnboardingStyles {
    public static final ComposableLambdaImpl onboardingStyle;

    static {
        LifeMapContent lifeMapContent = LifeMapContent.ANIMATED_VISIBILITY;
        onboardingStyle = new ComposableLambdaImpl(471868381, false, lifeMapContent);
    }
}
