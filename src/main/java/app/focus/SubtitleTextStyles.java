package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared lambda wrappers, built once during class initialization.
 */
public abstract class SubtitleTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        // Wraps the semi stats row, then the full and short achievements rows.
        PreviewContent previewContent = PreviewContent.StatsRowSemiPreview;
        largeStyle = new ComposableLambdaImpl(previewContent, false, -385955114);
        PreviewContent previewContent2 = PreviewContent.AchievementsRowPreview;
        mediumStyle = new ComposableLambdaImpl(previewContent2, false, -1924969813);
        PreviewContent previewContent3 = PreviewContent.AchievementsRowShortPreview;
        smallStyle = new ComposableLambdaImpl(previewContent3, false, 167865056);
    }
}
