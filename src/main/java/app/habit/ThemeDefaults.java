/*
 * Builds eight shared composable lambdas once when the class loads, each wrapping a different
 * TaskFormComposables instance under its own fixed key with the flag argument false.
 */
package app.habit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl defaultStyle;
    public static final ComposableLambdaImpl compactStyle;
    public static final ComposableLambdaImpl roundedStyle;
    public static final ComposableLambdaImpl outlinedStyle;
    public static final ComposableLambdaImpl filledStyle;
    public static final ComposableLambdaImpl tonalStyle;
    public static final ComposableLambdaImpl elevatedStyle;
    public static final ComposableLambdaImpl textStyle;

    static {
        // All eight keys below are distinct literals, so no two of these lambdas share a key.
        defaultStyle = new ComposableLambdaImpl(880089045, false, TaskFormComposables.rowLayout);
        compactStyle = new ComposableLambdaImpl(-1917321824, false, TaskFormComposables.nameHint);
        roundedStyle = new ComposableLambdaImpl(-835443383, false, TaskFormComposables.divider);
        outlinedStyle = new ComposableLambdaImpl(-1846043209, false, TaskFormComposables.countTwo);
        filledStyle = new ComposableLambdaImpl(-1226464146, false, TaskFormComposables.countFive);
        tonalStyle = new ComposableLambdaImpl(1838391301, false, TaskFormComposables.optionalLabel);
        elevatedStyle = new ComposableLambdaImpl(-107006276, false, TaskFormComposables.optionalLabelAlt);
        textStyle = new ComposableLambdaImpl(-1086660067, false, TaskFormComposables.unitsHint);
    }
}
