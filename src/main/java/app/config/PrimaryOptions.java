/*
 * Builds one shared composable lambda once, at class load, whose body is ButtonLambda.textButton,
 * and exposes it as content.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrimaryOptions {
    public static final ComposableLambdaImpl content;

    static {
        ButtonLambda buttonLambda = ButtonLambda.textButton;
        content = new ComposableLambdaImpl(-1006597736, false, buttonLambda);
    }
}
