/*
 * Creates three composable lambdas once at class initialization, each with its own key and
 * tracking off. largeStyle wraps StreakCountersPreview, while mediumStyle and smallStyle wrap
 * StatsRowLargePreview and StatsRowMediumPreview.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OverlineTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        PreviewContent previewContent = PreviewContent.StreakCountersPreview;
        largeStyle = new ComposableLambdaImpl(-1661286112, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.StatsRowLargePreview;
        mediumStyle = new ComposableLambdaImpl(-1693591576, false, previewContent2);
        PreviewContent previewContent3 = PreviewContent.StatsRowMediumPreview;
        smallStyle = new ComposableLambdaImpl(1525835110, false, previewContent3);
    }
}
