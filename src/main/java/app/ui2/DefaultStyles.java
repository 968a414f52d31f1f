/*
 * Holds one ComposableLambda, built once at class initialization around PreviewContent.INSTANCE
 * under a fixed key.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultStyles {
    public static final ComposableLambda defaultStyle;

    static {
        PreviewContent previewContent = PreviewContent.INSTANCE;
        defaultStyle = new ComposableLambdaImpl(-1012814490, false, previewContent);
    }
}
