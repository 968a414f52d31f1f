/*
 * Creates three composable lambdas once at class initialization, each with a distinct key and
 * tracking off. They wrap the PreviewContent blocks ToggleRowPreview, MoodRowPreview and
 * WeekDayRowPreview as large, medium and small.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CaptionTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        PreviewContent previewContent = PreviewContent.ToggleRowPreview;
        largeStyle = new ComposableLambdaImpl(1254296760, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.MoodRowPreview;
        mediumStyle = new ComposableLambdaImpl(2105386518, false, previewContent2);
        PreviewContent previewContent3 = PreviewContent.WeekDayRowPreview;
        smallStyle = new ComposableLambdaImpl(1903036794, false, previewContent3);
    }
}
