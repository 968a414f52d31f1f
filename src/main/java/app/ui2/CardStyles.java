/*
 * Holds three composable lambdas as static constants. Each wraps a block from HabitScreenContent
 * with a distinct fixed key and tracking off, and all are created once in the static initializer.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardStyles {
    public static final ComposableLambdaImpl cardAccentStyle;
    public static final ComposableLambdaImpl cardStyle;
    public static final ComposableLambdaImpl cardTextStyle;

    static {
        cardStyle = new ComposableLambdaImpl(1378109929, false, HabitScreenContent.STAT_CHIPS_A);
        cardTextStyle = new ComposableLambdaImpl(1883910639, false, HabitScreenContent.ANCHOR_NEXT_ROWS);
        cardAccentStyle = new ComposableLambdaImpl(-669358143, false, HabitScreenContent.STAT_CHIPS_B);
    }
}
