/*
 * Keeps three composable lambdas as static singletons. Each wraps a sample block from
 * PreviewScreen with its own fixed key and tracking turned off. All three are built once, when the
 * class is first initialized.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles2 {

    public static final ComposableLambdaImpl brutalistPill;

    public static final ComposableLambdaImpl brutalistSubtitle;

    public static final ComposableLambdaImpl semiSubtitle;

    static {
        brutalistPill = new ComposableLambdaImpl(-761926409, false, PreviewScreen.brutalistPillSample);
        brutalistSubtitle = new ComposableLambdaImpl(-472031995, false, PreviewScreen.brutalistSubtitleSample);
        semiSubtitle = new ComposableLambdaImpl(-551771838, false, PreviewScreen.semiSubtitleSample);
    }
}
