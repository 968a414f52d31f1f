/*
 * Eleven static composable lambdas, each wrapping one block from HabitScreenContent with its own
 * fixed key and tracking off. The static initializer assigns them in an order different from the
 * field declarations. Since each assignment only reads one HabitScreenContent field, that order
 * does not change what any field ends up holding.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeStyles {
    public static final ComposableLambdaImpl accentColor;
    public static final ComposableLambdaImpl borderColor;
    public static final ComposableLambdaImpl errorColor;
    public static final ComposableLambdaImpl overlayColor;
    public static final ComposableLambdaImpl primaryText;
    public static final ComposableLambdaImpl rippleColor;
    public static final ComposableLambdaImpl secondaryText;
    public static final ComposableLambdaImpl shadowColor;
    public static final ComposableLambdaImpl successColor;
    public static final ComposableLambdaImpl surfaceColor;
    public static final ComposableLambdaImpl warningColor;

    static {
        // All eleven use tracked false, and each key is distinct. The only things that differ
        // between them are the key and the wrapped block, so check the initializer to see which
        // block a field holds.
        primaryText = new ComposableLambdaImpl(-263473309, false, HabitScreenContent.disciplineFill);
        secondaryText = new ComposableLambdaImpl(534744844, false, HabitScreenContent.wisdomFill);
        surfaceColor = new ComposableLambdaImpl(-502265557, false, HabitScreenContent.strengthFill);
        accentColor = new ComposableLambdaImpl(-1539275958, false, HabitScreenContent.confidenceFill);
        borderColor = new ComposableLambdaImpl(1089091058, false, HabitScreenContent.morningTasks);
        errorColor = new ComposableLambdaImpl(1926208063, false, HabitScreenContent.focusFillStrong);
        successColor = new ComposableLambdaImpl(1121705206, false, HabitScreenContent.strengthFillSoft);
        warningColor = new ComposableLambdaImpl(-49152432, false, HabitScreenContent.meditateAndRunTasks);
        overlayColor = new ComposableLambdaImpl(-2066003583, false, HabitScreenContent.wisdomFillStrong);
        shadowColor = new ComposableLambdaImpl(1203922680, false, HabitScreenContent.focusFill);
        rippleColor = new ComposableLambdaImpl(1208786130, false, HabitScreenContent.journalAndWaterTasks);
    }
}
