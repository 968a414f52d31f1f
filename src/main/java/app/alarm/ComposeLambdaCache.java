/*
 * Wraps the spacerContent divider body once, at class load, in a ComposableLambdaImpl with a fixed
 * key and tracking turned off.
 */
package app.alarm;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaCache {
    public static final ComposableLambdaImpl cachedLambda;

    static {
        ComposableContent instance = ComposableContent.spacerContent;
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-118656589, false, instance);
        cachedLambda = lambda;
    }
}
