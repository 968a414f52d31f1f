/*
 * Two static composable lambdas, each wrapping a PreviewScreen sample block with its own fixed key
 * and tracking off.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class QuoteStyles {

    public static final ComposableLambdaImpl weightedRowFooter;

    public static final ComposableLambdaImpl weightedRowSemi;

    static {
        weightedRowFooter = new ComposableLambdaImpl(-1138963174, false, PreviewScreen.weightedRowFooterSample);
        weightedRowSemi = new ComposableLambdaImpl(1011843916, false, PreviewScreen.weightedRowSemiSample);
    }
}
