/*
 * Wraps four PreviewLambdas stat previews in composable wrappers during static initialization,
 * giving each one a fixed key and creating it untracked.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Despite the colour names, each field wraps a PreviewLambdas entry in an ComposableLambdaImpl, built once when
 * the class loads.
 */
public abstract class PrimaryColors {
    public static final ComposableLambdaImpl colorPrimary;
    public static final ComposableLambdaImpl colorSecondary;
    public static final ComposableLambdaImpl colorOnPrimary;
    public static final ComposableLambdaImpl colorOnSecondary;

    static {
        PreviewLambdas readingStatPreview = PreviewLambdas.readingStatPreview;

        colorPrimary = new ComposableLambdaImpl(285285984, false, readingStatPreview);

        PreviewLambdas waterStatPreview = PreviewLambdas.waterStatPreview;

        // colorOnPrimary is built before colorSecondary. The order has no effect, because each
        // wrapper depends only on its own PreviewLambdas value.
        colorOnPrimary = new ComposableLambdaImpl(1604292021, false, waterStatPreview);

        PreviewLambdas screentimeStatPreview = PreviewLambdas.screentimeStatPreview;

        colorSecondary = new ComposableLambdaImpl(1399749992, false, screentimeStatPreview);

        PreviewLambdas pianoStatPreview = PreviewLambdas.pianoStatPreview;

        colorOnSecondary = new ComposableLambdaImpl(1285507459, false, pianoStatPreview);
    }
}
