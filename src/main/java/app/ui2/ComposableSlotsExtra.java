package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Four composable lambdas built once when this class initializes, each wrapping one
 * OnboardingScreen quote. Every slot is given its own fixed number, and all four differ.
 */
public abstract class ComposableSlotsExtra {

    public static final ComposableLambda slotA;

    public static final ComposableLambda slotB;

    public static final ComposableLambda slotC;

    public static final ComposableLambda slotD;

    static {
        ComposableLambda composableLambda = new ComposableLambda(OnboardingScreen.tideQuote, false, -777993756);
        slotA = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(OnboardingScreen.emberQuote, false, 1256294539);
        slotB = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambda(OnboardingScreen.valeQuote, false, 75436092);
        slotC = composableLambda3;
        ComposableLambda composableLambda4 = new ComposableLambda(OnboardingScreen.vesperQuote, false, 700599559);
        slotD = composableLambda4;
    }
}
