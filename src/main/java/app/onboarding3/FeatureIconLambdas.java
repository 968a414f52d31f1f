package app.onboarding3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Reading each ShowcaseLambda field first initializes that class, so the singletons exist before
 * being wrapped. Every wrapper is created once and shared. Each pairs one singleton with its own
 * fixed integer, so keep the pairs together when reordering.
 */
public abstract class FeatureIconLambdas {

    public static final ComposableLambda overallLambda;
    public static final ComposableLambda wisdomLambda;
    public static final ComposableLambda disciplineLambda;
    public static final ComposableLambda confidenceLambda;
    public static final ComposableLambda strengthLambda;
    public static final ComposableLambda focusLambda;
    public static final ComposableLambda demoLambda;

    static {
        ShowcaseLambda overallStar = ShowcaseLambda.overallStar;
        overallLambda = new ComposableLambda(overallStar, false, -939891690);
        ShowcaseLambda wisdomBrain = ShowcaseLambda.wisdomBrain;
        wisdomLambda = new ComposableLambda(wisdomBrain, false, 1697967349);
        ShowcaseLambda disciplineLock = ShowcaseLambda.disciplineLock;
        disciplineLambda = new ComposableLambda(disciplineLock, false, 40859092);
        ShowcaseLambda confidenceSunrise = ShowcaseLambda.confidenceSunrise;
        confidenceLambda = new ComposableLambda(confidenceSunrise, false, -1616249165);
        ShowcaseLambda strengthGym = ShowcaseLambda.strengthGym;
        strengthLambda = new ComposableLambda(strengthGym, false, 1021609874);
        ShowcaseLambda focusDonut = ShowcaseLambda.focusDonut;
        focusLambda = new ComposableLambda(focusDonut, false, -635498383);
        // demoLambda wraps OnboardingContent.startStep, not a ShowcaseLambda.
        OnboardingContent startStep = OnboardingContent.startStep;
        demoLambda = new ComposableLambda(startStep, false, 2096240243);
    }
}
