/*
 * Builds three composable lambdas once, during class initialization, each wrapping one
 * PreviewContent block (BadgeRowPreview, BadgeRowMutedPreview, BadgeRowFullPreview) with its own
 * key and tracking switched off. The class is abstract and holds only these static fields.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BodyEmphasisTextStyles {
    public static final ComposableLambdaImpl largeStyle;
    public static final ComposableLambdaImpl mediumStyle;
    public static final ComposableLambdaImpl smallStyle;

    static {
        PreviewContent previewContent = PreviewContent.BadgeRowPreview;
        largeStyle = new ComposableLambdaImpl(100362580, false, previewContent);
        PreviewContent previewContent2 = PreviewContent.BadgeRowMutedPreview;
        mediumStyle = new ComposableLambdaImpl(1657889900, false, previewContent2);
        PreviewContent previewContent3 = PreviewContent.BadgeRowFullPreview;
        smallStyle = new ComposableLambdaImpl(700486830, false, previewContent3);
    }
}
