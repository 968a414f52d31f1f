package app.ui2;

/**
 * defaultStyle is built once, when the class initializes, and that one instance is shared by every
 * user.
 */
public abstract class DefaultStyles {
    public static final e3.ComposableLambda defaultStyle;

    static {
        PreviewContent previewContent = PreviewContent.INSTANCE;
        defaultStyle = new e3.ComposableLambda(previewContent, false, -1012814490);
    }
}
