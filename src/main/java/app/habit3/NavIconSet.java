/*
 * Holds two composable lambdas built once when the class loads. closeIcon wraps
 * NavIcon.CLOSE_ICON, and itemContent wraps DialogButtonLambda.ITEM_LAMBDA.
 */
package app.habit3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavIconSet {
    public static final ComposableLambda closeIcon = new ComposableLambdaImpl(-464388574, false, NavIcon.CLOSE_ICON);
    public static final ComposableLambda itemContent = new ComposableLambdaImpl(1634295533, false, DialogButtonLambda.ITEM_LAMBDA);
}
