/*
 * Holds composable lambdas built once, in the static initializer, by wrapping the shared
 * ShowcaseLambda singletons and one OnboardingContent block in ComposableLambdaImpl with a fixed
 * integer key and tracking off, so every reader gets the same instances.
 */
package app.onboarding3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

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
        overallLambda = new ComposableLambdaImpl(-939891690, false, overallStar);
        ShowcaseLambda wisdomBrain = ShowcaseLambda.wisdomBrain;
        wisdomLambda = new ComposableLambdaImpl(1697967349, false, wisdomBrain);
        ShowcaseLambda disciplineLock = ShowcaseLambda.disciplineLock;
        disciplineLambda = new ComposableLambdaImpl(40859092, false, disciplineLock);
        ShowcaseLambda confidenceSunrise = ShowcaseLambda.confidenceSunrise;
        confidenceLambda = new ComposableLambdaImpl(-1616249165, false, confidenceSunrise);
        ShowcaseLambda strengthGym = ShowcaseLambda.strengthGym;
        strengthLambda = new ComposableLambdaImpl(1021609874, false, strengthGym);
        ShowcaseLambda focusDonut = ShowcaseLambda.focusDonut;
        focusLambda = new ComposableLambdaImpl(-635498383, false, focusDonut);
        // Unlike the six fields above, demoLambda wraps OnboardingContent.startStep rather than a
        // ShowcaseLambda.
        OnboardingContent startStep = OnboardingContent.startStep;
        demoLambda = new ComposableLambdaImpl(2096240243, false, startStep);
    }
}
