package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared wrappers around HabitScreenContent entries. They are created once in the static block, so
 * every caller gets the same instance.
 */
public abstract class CardStyles {
    public static final ComposableLambdaImpl cardAccentStyle;
    public static final ComposableLambdaImpl cardStyle;
    public static final ComposableLambdaImpl cardTextStyle;

    static {
        cardStyle = new ComposableLambdaImpl(HabitScreenContent.STAT_CHIPS_A, false, 1378109929);
        cardTextStyle = new ComposableLambdaImpl(HabitScreenContent.ANCHOR_NEXT_ROWS, false, 1883910639);
        cardAccentStyle = new ComposableLambdaImpl(HabitScreenContent.STAT_CHIPS_B, false, -669358143);
    }
}
