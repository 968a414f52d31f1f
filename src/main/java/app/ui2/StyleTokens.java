package app.ui2;

/**
 * Each field wraps the matching OnboardingScreen value and is created once, when the class is
 * initialized.
 */
public abstract class StyleTokens {
    public static final e3.c_2 habitStepsFull = new e3.c_2(OnboardingScreen.habitStepsFull, false, -77970852);
    public static final e3.c_2 habitStepsShort = new e3.c_2(OnboardingScreen.habitStepsShort, false, -574808532);
    public static final e3.c_2 habitStepsMid = new e3.c_2(OnboardingScreen.habitStepsMid, false, -1695537494);
}
