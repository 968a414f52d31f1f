/*
 * Builds four composable lambda wrappers once, each around a HabitSceneContent value taken from a
 * Companion getter. Each wrapper has its own integer key, and tracking is turned off for all of
 * them.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each constant wraps one HabitSceneContent value. It is created once when this class initializes,
 * and all readers share that instance.
 */
public abstract class ThemeDefaults {

    public static final ComposableLambdaImpl twoColorGradientALambda;

    public static final ComposableLambdaImpl twoColorGradientBLambda;

    public static final ComposableLambdaImpl paddedGradientRowLambda;

    public static final ComposableLambdaImpl solidBackgroundLambda;

    static {
        HabitSceneContent habitsComponents = HabitSceneContent.Companion.getTwoColorGradientA();
        // The first argument is the lambda's key, and false turns tracking off. Each getter is
        // called once, here, during class initialization.
        twoColorGradientALambda = new ComposableLambdaImpl(-1342122772, false, habitsComponents);
        HabitSceneContent habitsComponents2 = HabitSceneContent.Companion.getTwoColorGradientB();
        twoColorGradientBLambda = new ComposableLambdaImpl(497783828, false, habitsComponents2);
        HabitSceneContent habitsComponents3 = HabitSceneContent.Companion.getPaddedGradientRow();
        paddedGradientRowLambda = new ComposableLambdaImpl(1296485718, false, habitsComponents3);
        HabitSceneContent habitsComponents4 = HabitSceneContent.Companion.getSolidBackground();
        solidBackgroundLambda = new ComposableLambdaImpl(729767564, false, habitsComponents4);

    }
}
