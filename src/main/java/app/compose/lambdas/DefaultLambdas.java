/*
 * Holds one shared ComposableLambdaImpl around LetsGoButton.INSTANCE, created once at class load
 * with tracking off.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultLambdas {
    public static final ComposableLambdaImpl defaultLambda = new ComposableLambdaImpl(-1868671187, false, LetsGoButton.INSTANCE);
}
