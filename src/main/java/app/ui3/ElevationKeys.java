/*
 * Creates four shared composable lambdas once, at class initialisation. lineKey and gapKey wrap
 * StreakScreenContent entries, while edgeKey and cornerKey wrap ThemeSampleContent entries. Each
 * is a ComposableLambdaImpl with a fixed key and tracked set to false, so every read of a field
 * returns the same instance.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ElevationKeys {
    public static final ComposableLambdaImpl lineKey;
    public static final ComposableLambdaImpl gapKey;
    public static final ComposableLambdaImpl edgeKey;
    public static final ComposableLambdaImpl cornerKey;

    static {
        StreakScreenContent function0 = StreakScreenContent.SemiLegacyColumn;
        lineKey = new ComposableLambdaImpl(232604138, false, function0);
        StreakScreenContent function1 = StreakScreenContent.SemiLegacyColumnWide;
        gapKey = new ComposableLambdaImpl(-901666582, false, function1);
        ThemeSampleContent function2 = ThemeSampleContent.semi;
        edgeKey = new ComposableLambdaImpl(-1502782526, false, function2);
        ThemeSampleContent function3 = ThemeSampleContent.brutalist;
        cornerKey = new ComposableLambdaImpl(-751420476, false, function3);
    }
}
