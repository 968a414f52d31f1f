/*
 * Creates four shared composable lambdas once, at class initialisation, each wrapping a
 * StreakScreenContent label-column entry; for example, titleStyle renders SemiLabelColumn and
 * captionStyle renders BrutalistLabelColumn. Every field is a ComposableLambdaImpl with a fixed
 * key and tracked set to false, so repeated reads return one instance.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShapeTokenKeys {
    public static final ComposableLambdaImpl titleStyle;
    public static final ComposableLambdaImpl bodyStyle;
    public static final ComposableLambdaImpl labelStyle;
    public static final ComposableLambdaImpl captionStyle;

    static {
        StreakScreenContent function0 = StreakScreenContent.SemiLabelColumn;
        titleStyle = new ComposableLambdaImpl(-1538942744, false, function0);
        StreakScreenContent function1 = StreakScreenContent.SemiLabelColumnWide;
        bodyStyle = new ComposableLambdaImpl(-1452769254, false, function1);
        StreakScreenContent function2 = StreakScreenContent.SemiLabelColumnRepeat;
        labelStyle = new ComposableLambdaImpl(-1276026686, false, function2);
        StreakScreenContent function3 = StreakScreenContent.BrutalistLabelColumn;
        captionStyle = new ComposableLambdaImpl(-1333811840, false, function3);
    }
}
