package app.ui2;

/**
 * Each constant wraps one HabitsComponents value. It is created once when this class initializes,
 * and all readers share that instance.
 */
public abstract class ThemeDefaults {

    public static final e3.c_2 twoColorGradientALambda;

    public static final e3.c_2 twoColorGradientBLambda;

    public static final e3.c_2 paddedGradientRowLambda;

    public static final e3.c_2 solidBackgroundLambda;

    static {
        // The four constants follow one pattern: a components value, false, and an integer
        // argument specific to that constant.
        HabitsComponents habitsComponents = HabitsComponents.twoColorGradientA;
        twoColorGradientALambda = new e3.c_2(habitsComponents, false, -1342122772);
        HabitsComponents habitsComponents2 = HabitsComponents.twoColorGradientB;
        twoColorGradientBLambda = new e3.c_2(habitsComponents2, false, 497783828);
        HabitsComponents habitsComponents3 = HabitsComponents.paddedGradientRow;
        paddedGradientRowLambda = new e3.c_2(habitsComponents3, false, 1296485718);
        HabitsComponents habitsComponents4 = HabitsComponents.solidBackground;
        solidBackgroundLambda = new e3.c_2(habitsComponents4, false, 729767564);

    }
}
