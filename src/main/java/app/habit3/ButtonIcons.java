/*
 * Holds two composable lambdas, each built once when the class loads, that wrap
 * DialogButtonLambda.SAVE_BUTTON and DialogButtonLambda.CANCEL_BUTTON.
 */
package app.habit3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonIcons {
    public static final ComposableLambda saveButton = new ComposableLambdaImpl(1850540187, false, DialogButtonLambda.SAVE_BUTTON);
    public static final ComposableLambda cancelButton = new ComposableLambdaImpl(132958120, false, DialogButtonLambda.CANCEL_BUTTON);
}
