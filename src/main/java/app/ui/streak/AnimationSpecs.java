/*
 * Builds two ComposableLambdaImpl instances once at class load, each wrapping a shared
 * DefaultLambda constant under its own fixed key, and exposes them as static fields.
 */
package app.ui.streak;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationSpecs {
    public static final ComposableLambdaImpl primarySpec;
    public static final ComposableLambdaImpl secondarySpec;

    static {
        DefaultLambda primaryContent = DefaultLambda.third;
        primarySpec = new ComposableLambdaImpl(197776044, false, primaryContent);
        DefaultLambda secondaryContent = DefaultLambda.fourth;
        secondarySpec = new ComposableLambdaImpl(-1997452822, false, secondaryContent);
    }
}
