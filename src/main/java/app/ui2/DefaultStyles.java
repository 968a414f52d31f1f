package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * defaultStyle is built once, when the class initializes, and that one instance is shared by every
 * user.
 */
public abstract class DefaultStyles {
    public static final ComposableLambda defaultStyle;

    static {
        PreviewContent previewContent = PreviewContent.INSTANCE;
        defaultStyle = new ComposableLambda(previewContent, false, -1012814490);
    }
}
