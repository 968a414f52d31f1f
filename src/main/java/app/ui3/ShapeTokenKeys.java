package app.ui3;

import app.lambdas.ComposableLambda;

/**
 * Four shared lambdas, built once at class initialization.
 */
public abstract class ShapeTokenKeys {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda captionStyle;

    static {
        // The names read as styles, yet each field wraps a StreakScreenContent column constant, so
        // go by the constant.
        StreakScreenContent function0 = StreakScreenContent.SemiLabelColumn;
        titleStyle = new ComposableLambda(function0, false, -1538942744);
        StreakScreenContent function1 = StreakScreenContent.SemiLabelColumnWide;
        bodyStyle = new ComposableLambda(function1, false, -1452769254);
        StreakScreenContent function2 = StreakScreenContent.SemiLabelColumnRepeat;
        labelStyle = new ComposableLambda(function2, false, -1276026686);
        StreakScreenContent function3 = StreakScreenContent.BrutalistLabelColumn;
        captionStyle = new ComposableLambda(function3, false, -1333811840);
    }
}
