/*
 * Defines three composable lambdas, each wrapping a PreviewContent2 variant from 8 to 10 under its
 * own fixed key with tracking off.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenStyles {
    public static final ComposableLambdaImpl stylePrimary = new ComposableLambdaImpl(-1954808763, false, PreviewContent2.variant8);
    public static final ComposableLambdaImpl styleSecondary = new ComposableLambdaImpl(-772576028, false, PreviewContent2.variant9);
    public static final ComposableLambdaImpl styleTertiary = new ComposableLambdaImpl(-288326116, false, PreviewContent2.variant10);
}
