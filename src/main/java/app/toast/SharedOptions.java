/*
 * Holds one shared composable lambda, created at class load, that renders CheckTipsButtonContent.
 */
package app.toast;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedOptions {
    public static final ComposableLambdaImpl options = new ComposableLambdaImpl(1660300615, false, CheckTipsButtonContent.INSTANCE);
}
