/*
 * Creates three composable lambdas once at class initialization, each with its own key and
 * tracking off. They wrap the PreviewContent blocks StatsRowWidePreview, StatsRowNarrowPreview and
 * StatsRowCompactPreview as large, medium and small.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeadingTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        PreviewContent previewContent = PreviewContent.StatsRowWidePreview;
        largeStyle = new ComposableLambdaImpl(-887600478, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.StatsRowNarrowPreview;
        mediumStyle = new ComposableLambdaImpl(1121198348, false, previewContent2);
        PreviewContent previewContent3 = PreviewContent.StatsRowCompactPreview;
        smallStyle = new ComposableLambdaImpl(79278222, false, previewContent3);
    }
}
