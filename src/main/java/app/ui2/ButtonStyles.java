/*
 * Creates three shared ComposableLambdaImpl instances once, in the static initializer. Each wraps
 * a PreviewLambdas constant under its own fixed integer key, with tracking set to false.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl secondary;
    public static final ComposableLambdaImpl tertiary;

    static {
        // Reading the PreviewLambdas constant triggers that class's initialization before the
        // first wrapper is built.
        PreviewLambdas progressBarPreview = PreviewLambdas.progressBarPreview;
        primary = new ComposableLambdaImpl(-1876110800, false, progressBarPreview);
        PreviewLambdas progressPreviewSemi = PreviewLambdas.progressPreviewSemi;
        secondary = new ComposableLambdaImpl(941464560, false, progressPreviewSemi);
        PreviewLambdas progressPreviewLow = PreviewLambdas.progressPreviewLow;
        tertiary = new ComposableLambdaImpl(-1221458766, false, progressPreviewLow);
    }
}
