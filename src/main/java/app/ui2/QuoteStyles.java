package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds two wrappers around PreviewScreen sample lambdas, built once at class load.
 */
public abstract class QuoteStyles {

    public static final ComposableLambdaImpl weightedRowFooter;

    public static final ComposableLambdaImpl weightedRowSemi;

    static {
        weightedRowFooter = new ComposableLambdaImpl(PreviewScreen.weightedRowFooterSample, false, -1138963174);
        weightedRowSemi = new ComposableLambdaImpl(PreviewScreen.weightedRowSemiSample, false, 1011843916);
    }
}
