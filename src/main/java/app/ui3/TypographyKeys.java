package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared lambdas, built once at class initialization. Each field wraps the
 * StreakScreenContent column constant beside it, whatever its name says.
 */
public abstract class TypographyKeys {
    public static final ComposableLambdaImpl headerStyle;
    public static final ComposableLambdaImpl footerStyle;
    public static final ComposableLambdaImpl hintStyle;

    static {
        StreakScreenContent function0 = StreakScreenContent.BrutalistIconColumn;
        headerStyle = new ComposableLambdaImpl(function0, false, 2130827236);
        StreakScreenContent function1 = StreakScreenContent.SemiIconColumn;
        footerStyle = new ComposableLambdaImpl(function1, false, 2011964720);
        StreakScreenContent function2 = StreakScreenContent.BrutalistIconColumnAlt;
        hintStyle = new ComposableLambdaImpl(function2, false, 717673006);
    }
}
