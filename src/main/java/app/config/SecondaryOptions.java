/*
 * Follows the same pattern with ButtonLambda.button: the static initializer wraps it once in a
 * composable lambda exposed as options.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SecondaryOptions {
    public static final ComposableLambdaImpl options;

    static {
        ButtonLambda buttonLambda = ButtonLambda.button;
        options = new ComposableLambdaImpl(1704123357, false, buttonLambda);
    }
}
