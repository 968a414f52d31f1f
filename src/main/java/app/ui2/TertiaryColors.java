/*
 * Builds three shared composable wrappers around HabitScreenContent card entries, once, in the
 * static initializer.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each field wraps a HabitScreenContent entry in an ComposableLambdaImpl when the class loads, not a colour
 * value.
 */
public abstract class TertiaryColors {
    public static final ComposableLambdaImpl colorError;
    public static final ComposableLambdaImpl colorOnError;
    public static final ComposableLambdaImpl colorShadow;

    static {
        HabitScreenContent morningMeditationCard = HabitScreenContent.meditationCard;

        // The false argument creates the wrapper untracked, and each field gets its own fixed key.
        colorError = new ComposableLambdaImpl(1408947563, false, morningMeditationCard);

        HabitScreenContent morningRunLayout = HabitScreenContent.morningRunCard;

        colorOnError = new ComposableLambdaImpl(-531048864, false, morningRunLayout);

        HabitScreenContent vitaminsLayout = HabitScreenContent.vitaminsCard;

        colorShadow = new ComposableLambdaImpl(2088295120, false, vitaminsLayout);
    }
}
