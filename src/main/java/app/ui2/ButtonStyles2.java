package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once in the static block and shared. Each wraps one PreviewScreen sample with its own
 * fixed int.
 */
public abstract class ButtonStyles2 {

    public static final ComposableLambdaImpl brutalistPill;

    public static final ComposableLambdaImpl brutalistSubtitle;

    public static final ComposableLambdaImpl semiSubtitle;

    static {
        brutalistPill = new ComposableLambdaImpl(PreviewScreen.brutalistPillSample, false, -761926409);
        brutalistSubtitle = new ComposableLambdaImpl(PreviewScreen.brutalistSubtitleSample, false, -472031995);
        semiSubtitle = new ComposableLambdaImpl(PreviewScreen.semiSubtitleSample, false, -551771838);
    }
}
