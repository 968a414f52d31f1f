/*
 * Builds four ComposableLambda singletons during class initialization, each wrapping one
 * OnboardingScreen quote entry, so slotA through slotD are shared, final and created only once.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSlotsExtra {

    public static final ComposableLambda slotA;

    public static final ComposableLambda slotB;

    public static final ComposableLambda slotC;

    public static final ComposableLambda slotD;

    static {
        // Keys are fixed integers, one distinct value per slot, and every lambda is created with
        // false for its tracked flag; the assignments run in slot order from slotA to slotD.
        ComposableLambda composableLambda = new ComposableLambdaImpl(-777993756, false, OnboardingScreen.tideQuote);
        slotA = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambdaImpl(1256294539, false, OnboardingScreen.emberQuote);
        slotB = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambdaImpl(75436092, false, OnboardingScreen.valeQuote);
        slotC = composableLambda3;
        ComposableLambda composableLambda4 = new ComposableLambdaImpl(700599559, false, OnboardingScreen.vesperQuote);
        slotD = composableLambda4;
    }
}
