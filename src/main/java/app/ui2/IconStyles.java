/*
 * Creates three shared ComposableLambdaImpl instances once, in the static initializer. Each wraps
 * a HabitScreenContent constant under its own fixed integer key, with tracking set to false.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconStyles {
    public static final ComposableLambdaImpl large;
    public static final ComposableLambdaImpl medium;
    public static final ComposableLambdaImpl small;

    static {
        // Reading the HabitScreenContent constant triggers that class's initialization before the
        // first wrapper is built.
        HabitScreenContent completionStatsRow = HabitScreenContent.COMPLETION_STATS_ROW;
        small = new ComposableLambdaImpl(-4619522, false, completionStatsRow);
        HabitScreenContent todayStreakRow = HabitScreenContent.TODAY_STREAK_ROW;
        medium = new ComposableLambdaImpl(804867935, false, todayStreakRow);
        HabitScreenContent rankStatsRow = HabitScreenContent.RANK_STATS_ROW;
        large = new ComposableLambdaImpl(850180169, false, rankStatsRow);
    }
}
