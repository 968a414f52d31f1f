package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared lambda wrappers, built once during class initialization.
 */
public abstract class OverlineTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        // Wraps the streak counters preview first, then the large and medium stats rows.
        PreviewContent previewContent = PreviewContent.StreakCountersPreview;
        largeStyle = new ComposableLambdaImpl(previewContent, false, -1661286112);
        PreviewContent previewContent2 = PreviewContent.StatsRowLargePreview;
        mediumStyle = new ComposableLambdaImpl(previewContent2, false, -1693591576);
        PreviewContent previewContent3 = PreviewContent.StatsRowMediumPreview;
        smallStyle = new ComposableLambdaImpl(previewContent3, false, 1525835110);
    }
}
