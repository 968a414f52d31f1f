/*
 * Holds three shared composable lambdas, each wrapping a PreviewSingletons body under a fixed key
 * with tracking off, built once when the class is first initialized.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonColorTokens {
    public static final ComposableLambdaImpl weightedFramesAlt = new ComposableLambdaImpl(-1487117535, false, PreviewSingletons.weightedFramesPreviewAlt);
    public static final ComposableLambdaImpl actionButtonThird = new ComposableLambdaImpl(1741521027, false, PreviewSingletons.actionButtonPreviewThird);
    public static final ComposableLambdaImpl actionButtonFourth = new ComposableLambdaImpl(-1771318398, false, PreviewSingletons.actionButtonPreviewFourth);
}
