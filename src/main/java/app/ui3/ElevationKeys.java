package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Four shared lambdas, built once at class initialization.
 */
public abstract class ElevationKeys {
    public static final ComposableLambdaImpl lineKey;
    public static final ComposableLambdaImpl gapKey;
    public static final ComposableLambdaImpl edgeKey;
    public static final ComposableLambdaImpl cornerKey;

    static {
        StreakScreenContent function0 = StreakScreenContent.SemiLegacyColumn;
        lineKey = new ComposableLambdaImpl(function0, false, 232604138);
        StreakScreenContent function1 = StreakScreenContent.SemiLegacyColumnWide;
        gapKey = new ComposableLambdaImpl(function1, false, -901666582);
        // The last two wrap ThemeSampleContent rather than StreakScreenContent constants, so
        // ComposableLambda must accept both.
        ThemeSampleContent function2 = ThemeSampleContent.semi;
        edgeKey = new ComposableLambdaImpl(function2, false, -1502782526);
        ThemeSampleContent function3 = ThemeSampleContent.brutalist;
        cornerKey = new ComposableLambdaImpl(function3, false, -751420476);
    }
}
