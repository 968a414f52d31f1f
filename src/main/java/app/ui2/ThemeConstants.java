package app.ui2;

/**
 * Each style wraps a different PreviewContent2 value with its own fixed int. All five are created
 * once during class initialization, in the order written, and then shared.
 */
public abstract class ThemeConstants {
    public static final e3.ComposableLambda accentStyle;
    public static final e3.ComposableLambda borderStyle;
    public static final e3.ComposableLambda primaryStyle;
    public static final e3.ComposableLambda secondaryStyle;
    public static final e3.ComposableLambda shadowStyle;

    static {
        PreviewContent2 previewContent2 = PreviewContent2.primaryContent;
        primaryStyle = new e3.ComposableLambda(previewContent2, false, -102342316);
        PreviewContent2 previewContent22 = PreviewContent2.secondaryContent;
        secondaryStyle = new e3.ComposableLambda(previewContent22, false, -1791775376);
        PreviewContent2 previewContent23 = PreviewContent2.accentContent;
        accentStyle = new e3.ComposableLambda(previewContent23, false, 1261337650);
        PreviewContent2 previewContent24 = PreviewContent2.borderContent;
        borderStyle = new e3.ComposableLambda(previewContent24, false, 99241712);
        PreviewContent2 previewContent25 = PreviewContent2.shadowContent;
        shadowStyle = new e3.ComposableLambda(previewContent25, false, -416923946);
    }
}
