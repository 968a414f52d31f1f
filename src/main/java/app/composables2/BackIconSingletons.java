/*
 * Creates, once at class load, the single ComposableLambdaImpl around BackIconContent.INSTANCE,
 * with a fixed key and false as its second argument.
 */
package app.composables2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BackIconSingletons {
    public static final ComposableLambdaImpl BACK_ICON_LAMBDA = new ComposableLambdaImpl(275969111, false, BackIconContent.INSTANCE);
}
