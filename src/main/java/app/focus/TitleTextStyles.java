/*
 * Creates four composable lambdas once at class initialization, each with its own key and tracking
 * off. They wrap the PreviewContent tier blocks GoldTierPreview, GoldPlatTierPreview,
 * PlatTierPreview and GoldOnlyPreview as large, medium, small and extra-small, in that order.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TitleTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;
    public static final ComposableLambdaImpl extraSmallStyle;

    static {
        PreviewContent previewContent = PreviewContent.GoldTierPreview;
        largeStyle = new ComposableLambdaImpl(982191019, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.GoldPlatTierPreview;
        mediumStyle = new ComposableLambdaImpl(-784361856, false, previewContent2);
        PreviewContent previewContent3 = PreviewContent.PlatTierPreview;
        smallStyle = new ComposableLambdaImpl(-170920270, false, previewContent3);
        PreviewContent previewContent4 = PreviewContent.GoldOnlyPreview;
        extraSmallStyle = new ComposableLambdaImpl(1803967088, false, previewContent4);
    }
}
