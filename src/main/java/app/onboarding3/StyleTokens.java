package app.onboarding3;

/**
 * All three tokens are built once at class load, each pairing one OnboardingContent instance with
 * a fixed integer. The field names do not match the step names they wrap.
 */
public abstract class StyleTokens {
    public static final e3.c_2 bodyToken;
    public static final e3.c_2 captionToken;
    public static final e3.c_2 titleToken;

    static {
        OnboardingContent composableLambdaInstance = OnboardingContent.targetStep;
        titleToken = new e3.c_2(composableLambdaInstance, false, -936144805);
        OnboardingContent composableLambdaInstance2 = OnboardingContent.targetDetailStep;
        bodyToken = new e3.c_2(composableLambdaInstance2, false, 1013106066);
        OnboardingContent composableLambdaInstance3 = OnboardingContent.tipStep;
        captionToken = new e3.c_2(composableLambdaInstance3, false, 781843347);
    }
}
