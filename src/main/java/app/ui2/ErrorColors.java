/*
 * Builds three composable wrappers once, in the static initializer, around three
 * HabitScreenContent constants, so every reader of these fields gets the same shared instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each field wraps a HabitScreenContent entry in an ComposableLambdaImpl when the class loads, not a colour
 * value.
 */
public abstract class ErrorColors {
    public static final ComposableLambdaImpl colorErrorContainer;
    public static final ComposableLambdaImpl colorOnErrorContainer;
    public static final ComposableLambdaImpl colorInverseSurface;

    static {
        HabitScreenContent spacerLayout = HabitScreenContent.SPACER_LAYOUT;

        // The false argument is ComposableLambdaImpl's tracked flag, so the wrapper is created
        // untracked, and each field gets its own fixed key number.
        colorErrorContainer = new ComposableLambdaImpl(-1884681220, false, spacerLayout);

        HabitScreenContent weightedLayout = HabitScreenContent.WEIGHTED_LAYOUT;

        colorOnErrorContainer = new ComposableLambdaImpl(-205920579, false, weightedLayout);

        HabitScreenContent fallbackLayout = HabitScreenContent.FALLBACK_LAYOUT;

        colorInverseSurface = new ComposableLambdaImpl(95371348, false, fallbackLayout);
    }
}
