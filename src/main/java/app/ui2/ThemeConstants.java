package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each style wraps a different PreviewContent2 value with its own fixed int. All five are created
 * once during class initialization, in the order written, and then shared.
 */
public abstract class ThemeConstants {
    public static final ComposableLambda accentStyle;
    public static final ComposableLambda borderStyle;
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda shadowStyle;

    static {
        PreviewContent2 previewContent2 = PreviewContent2.primaryContent;
        primaryStyle = new ComposableLambda(previewContent2, false, -102342316);
        PreviewContent2 previewContent22 = PreviewContent2.secondaryContent;
        secondaryStyle = new ComposableLambda(previewContent22, false, -1791775376);
        PreviewContent2 previewContent23 = PreviewContent2.accentContent;
        accentStyle = new ComposableLambda(previewContent23, false, 1261337650);
        PreviewContent2 previewContent24 = PreviewContent2.borderContent;
        borderStyle = new ComposableLambda(previewContent24, false, 99241712);
        PreviewContent2 previewContent25 = PreviewContent2.shadowContent;
        shadowStyle = new ComposableLambda(previewContent25, false, -416923946);
    }
}
