package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared lambda wrappers around badge row previews, built once when the class loads.
 */
public abstract class BodyEmphasisTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        // Order is plain, muted, then full badge row.
        PreviewContent previewContent = PreviewContent.BadgeRowPreview;
        largeStyle = new ComposableLambdaImpl(previewContent, false, 100362580);
        PreviewContent previewContent2 = PreviewContent.BadgeRowMutedPreview;
        mediumStyle = new ComposableLambdaImpl(previewContent2, false, 1657889900);
        PreviewContent previewContent3 = PreviewContent.BadgeRowFullPreview;
        smallStyle = new ComposableLambdaImpl(previewContent3, false, 700486830);
    }
}
