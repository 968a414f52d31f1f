package app.ui3;

import app.lambdas.ComposableLambda;

/**
 * Three shared lambdas, built once at class initialization. Each field wraps the
 * StreakScreenContent column constant beside it, whatever its name says.
 */
public abstract class TypographyKeys {
    public static final ComposableLambda headerStyle;
    public static final ComposableLambda footerStyle;
    public static final ComposableLambda hintStyle;

    static {
        StreakScreenContent function0 = StreakScreenContent.BrutalistIconColumn;
        headerStyle = new ComposableLambda(function0, false, 2130827236);
        StreakScreenContent function1 = StreakScreenContent.SemiIconColumn;
        footerStyle = new ComposableLambda(function1, false, 2011964720);
        StreakScreenContent function2 = StreakScreenContent.BrutalistIconColumnAlt;
        hintStyle = new ComposableLambda(function2, false, 717673006);
    }
}
