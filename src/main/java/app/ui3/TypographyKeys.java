/*
 * Creates three shared composable lambdas once, at class initialisation. headerStyle and hintStyle
 * wrap brutalist icon-column entries of StreakScreenContent, and footerStyle wraps the semi
 * variant. Each has a fixed key and tracked set to false.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TypographyKeys {
    public static final ComposableLambdaImpl headerStyle;
    public static final ComposableLambdaImpl footerStyle;
    public static final ComposableLambdaImpl hintStyle;

    static {
        StreakScreenContent function0 = StreakScreenContent.BrutalistIconColumn;
        headerStyle = new ComposableLambdaImpl(2130827236, false, function0);
        StreakScreenContent function1 = StreakScreenContent.SemiIconColumn;
        footerStyle = new ComposableLambdaImpl(2011964720, false, function1);
        StreakScreenContent function2 = StreakScreenContent.BrutalistIconColumnAlt;
        hintStyle = new ComposableLambdaImpl(717673006, false, function2);
    }
}
