package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two composable wrappers created once at class load, each with its own fixed integer key.
 */
public abstract class ButtonStyles3 {
    public static final ComposableLambda primaryStyle = new ComposableLambda(PreviewLambdas.dividerPreview, false, 889123937);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(PreviewLambdas.colorBlockPreview, false, 1266773752);
}
