/*
 * Holds CloseButton wrapped as a composable lambda, with a fixed key and tracking turned off.
 */
package app.close;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseButtonLambda {
    public static final ComposableLambda INSTANCE = new ComposableLambdaImpl(-511942483, false, CloseButton.INSTANCE);
}
