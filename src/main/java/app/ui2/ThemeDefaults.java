package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each constant wraps one HabitsComponents value. It is created once when this class initializes,
 * and all readers share that instance.
 */
public abstract class ThemeDefaults {

    public static final ComposableLambdaImpl twoColorGradientALambda;

    public static final ComposableLambdaImpl twoColorGradientBLambda;

    public static final ComposableLambdaImpl paddedGradientRowLambda;

    public static final ComposableLambdaImpl solidBackgroundLambda;

    static {
        // The four constants follow one pattern: a components value, false, and an integer
        // argument specific to that constant.
        HabitsComponents habitsComponents = HabitsComponents.twoColorGradientA;
        twoColorGradientALambda = new ComposableLambdaImpl(-1342122772, false, habitsComponents);
        HabitsComponents habitsComponents2 = HabitsComponents.twoColorGradientB;
        twoColorGradientBLambda = new ComposableLambdaImpl(497783828, false, habitsComponents2);
        HabitsComponents habitsComponents3 = HabitsComponents.paddedGradientRow;
        paddedGradientRowLambda = new ComposableLambdaImpl(1296485718, false, habitsComponents3);
        HabitsComponents habitsComponents4 = HabitsComponents.solidBackground;
        solidBackgroundLambda = new ComposableLambdaImpl(729767564, false, habitsComponents4);

    }
}
