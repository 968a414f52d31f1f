package app.streak;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda holders, each bound to its compose group key.
public abstract class StreakPalette {

    /**
     * Wraps BAR under a fixed key; increaseIcon does the same for INCREASE_ICON.
     */
    public static final ComposableLambdaImpl bar = new ComposableLambdaImpl(604882242, false, StreakIconLambda.BAR);

    public static final ComposableLambdaImpl increaseIcon = new ComposableLambdaImpl(-1499805767, false, StreakIconLambda.INCREASE_ICON);
}
