/*
 * Two static ComposableLambdaImpl holders created at class load, each with a fixed key, tracking
 * off and a metrics preview block from PreviewScreen.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CompactChipTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(203068387, false, PreviewScreen.MetricsPreview);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(2113587081, false, PreviewScreen.RunMetricsPreview);
}
