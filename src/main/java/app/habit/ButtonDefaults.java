/*
 * Builds one shared composable lambda when the class loads, wrapping TaskFormComposables.spacer
 * under a fixed key with the flag argument false.
 */
package app.habit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonDefaults {
    public static final ComposableLambdaImpl primaryButtonStyle;

    static {
        TaskFormComposables taskFormComposables = TaskFormComposables.spacer;
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1175575116, false, taskFormComposables);
        primaryButtonStyle = composableLambda;
    }
}
