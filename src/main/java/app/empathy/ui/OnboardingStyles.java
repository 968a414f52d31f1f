package app.empathy.ui;

/**
 * Built once at class load and shared. It wraps the ANIMATED_VISIBILITY content.
 */
public abstract class OnboardingStyles {
    public static final e3.c_2 onboardingStyle;

    static {
        LifeMapContent lifeMapContent = LifeMapContent.ANIMATED_VISIBILITY;
        onboardingStyle = new e3.c_2(lifeMapContent, false, 471868381);
    }
}
