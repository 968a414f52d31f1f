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
        largeStyle = new ComposableLambdaImpl(-385955114, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.AchievementsRowPreview;
        mediumStyle = new ComposableLambdaImpl(-1924969813, false, previewContent2);
        PreviewContent previewContent3 = PreviewContent.AchievementsRowShortPreview;
        smallStyle = new ComposableLambdaImpl(167865056, false, previewContent3);
    }
}
