package app.ui2;

/**
 * Four composable lambdas built once when this class initializes, each wrapping one
 * OnboardingScreen quote. Every slot is given its own fixed number, and all four differ.
 */
public abstract class ComposableSlotsExtra {

    public static final e3.ComposableLambda slotA;

    public static final e3.ComposableLambda slotB;

    public static final e3.ComposableLambda slotC;

    public static final e3.ComposableLambda slotD;

    static {
        e3.ComposableLambda composableLambda = new e3.ComposableLambda(OnboardingScreen.tideQuote, false, -777993756);
        slotA = composableLambda;
        e3.ComposableLambda composableLambda2 = new e3.ComposableLambda(OnboardingScreen.emberQuote, false, 1256294539);
        slotB = composableLambda2;
        e3.ComposableLambda composableLambda3 = new e3.ComposableLambda(OnboardingScreen.valeQuote, false, 75436092);
        slotC = composableLambda3;
        e3.ComposableLambda composableLambda4 = new e3.ComposableLambda(OnboardingScreen.vesperQuote, false, 700599559);
        slotD = composableLambda4;
    }
}
