package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once when the class initializes, so every reader shares the same three ComposableLambdaImpl instances.
 */
public abstract class LambdaCache {
    public static final ComposableLambdaImpl firstCache;
    public static final ComposableLambdaImpl secondCache;
    public static final ComposableLambdaImpl thirdCache;

    static {
        PreviewContent2 firstContent = PreviewContent2.variant28;
        firstCache = new ComposableLambdaImpl(1959718980, false, firstContent);
        secondCache = new ComposableLambdaImpl(336581232, false, PreviewContent2.variant29);
        thirdCache = new ComposableLambdaImpl(-1766510414, false, PreviewScreen.tile);
    }
}
