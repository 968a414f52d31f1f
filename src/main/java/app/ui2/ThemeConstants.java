/*
 * Creates five ComposableLambda constants once, when the class is initialized. Each wraps a
 * different PreviewContent2 instance under its own fixed integer key and the boolean false.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeConstants {
    public static final ComposableLambda accentStyle;
    public static final ComposableLambda borderStyle;
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda shadowStyle;

    static {
        // Each field wraps the PreviewContent2 instance with the matching name, and the five keys
        // are all distinct.
        PreviewContent2 previewContent2 = PreviewContent2.primaryContent;
        primaryStyle = new ComposableLambdaImpl(-102342316, false, previewContent2);
        PreviewContent2 previewContent22 = PreviewContent2.secondaryContent;
        secondaryStyle = new ComposableLambdaImpl(-1791775376, false, previewContent22);
        PreviewContent2 previewContent23 = PreviewContent2.accentContent;
        accentStyle = new ComposableLambdaImpl(1261337650, false, previewContent23);
        PreviewContent2 previewContent24 = PreviewContent2.borderContent;
        borderStyle = new ComposableLambdaImpl(99241712, false, previewContent24);
        PreviewContent2 previewContent25 = PreviewContent2.shadowContent;
        shadowStyle = new ComposableLambdaImpl(-416923946, false, previewContent25);
    }
}
