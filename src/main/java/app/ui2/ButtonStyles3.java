/*
 * Exposes two composable lambdas as static constants, each wrapping a body held in PreviewLambdas.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles3 {
    /**
     * Each wrapper gets its own constant key and has tracked set to false.
     */
    public static final ComposableLambda primaryStyle = new ComposableLambdaImpl(889123937, false, PreviewLambdas.dividerPreview);
    public static final ComposableLambda secondaryStyle = new ComposableLambdaImpl(1266773752, false, PreviewLambdas.colorBlockPreview);
}
