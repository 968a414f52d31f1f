package app.ui3;

import app.lambdas.ComposableLambda;

/**
 * Four shared lambdas, built once at class initialization.
 */
public abstract class ElevationKeys {
    public static final ComposableLambda lineKey;
    public static final ComposableLambda gapKey;
    public static final ComposableLambda edgeKey;
    public static final ComposableLambda cornerKey;

    static {
        StreakScreenContent function0 = StreakScreenContent.SemiLegacyColumn;
        lineKey = new ComposableLambda(function0, false, 232604138);
        StreakScreenContent function1 = StreakScreenContent.SemiLegacyColumnWide;
        gapKey = new ComposableLambda(function1, false, -901666582);
        // The last two wrap ThemeSampleContent rather than StreakScreenContent constants, so
        // ComposableLambda must accept both.
        ThemeSampleContent function2 = ThemeSampleContent.semi;
        edgeKey = new ComposableLambda(function2, false, -1502782526);
        ThemeSampleContent function3 = ThemeSampleContent.brutalist;
        cornerKey = new ComposableLambda(function3, false, -751420476);
    }
}
