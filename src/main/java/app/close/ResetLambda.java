/*
 * Holds BottomSpacer's shared instance wrapped as a composable lambda, with a fixed key and
 * tracking turned off.
 */
package app.close;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ResetLambda {
    public static final ComposableLambda INSTANCE = new ComposableLambdaImpl(-1081987203, false, BottomSpacer.INSTANCE);
}
