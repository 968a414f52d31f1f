package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared lambda wrappers around the StatsRow preview content, created once when the class
 * loads.
 */
public abstract class HeadingTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        // Order is wide, narrow, compact, matching large, medium, small.
        PreviewContent previewContent = PreviewContent.StatsRowWidePreview;
        largeStyle = new ComposableLambdaImpl(previewContent, false, -887600478);
        PreviewContent previewContent2 = PreviewContent.StatsRowNarrowPreview;
        mediumStyle = new ComposableLambdaImpl(previewContent2, false, 1121198348);
        PreviewContent previewContent3 = PreviewContent.StatsRowCompactPreview;
        smallStyle = new ComposableLambdaImpl(previewContent3, false, 79278222);
    }
}
