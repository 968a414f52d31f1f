/*
 * Four ComposableLambdaImpl holders built once at class load. Each has a fixed key, tracking off,
 * and one of the ContentLambda variant constants zero through three as its block.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProgressTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(900995215, false, ContentLambda.VARIANT_ZERO);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(-740362371, false, ContentLambda.VARIANT_ONE);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(-1079358295, false, ContentLambda.VARIANT_TWO);
    public static final ComposableLambdaImpl quaternary = new ComposableLambdaImpl(477908549, false, ContentLambda.VARIANT_THREE);
}
