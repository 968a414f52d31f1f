package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once when the class initializes, so all readers share these three ComposableLambdaImpl instances.
 */
public abstract class ThemeCache {
    public static final ComposableLambdaImpl firstCache;
    public static final ComposableLambdaImpl secondCache;
    public static final ComposableLambdaImpl thirdCache;

    static {
        PreviewLambdas first = PreviewLambdas.header;
        firstCache = new ComposableLambdaImpl(-1585107268, false, first);
        secondCache = new ComposableLambdaImpl(-1123212286, false, PreviewLambdas.content);
        thirdCache = new ComposableLambdaImpl(-959650752, false, PreviewLambdas.footer);
    }
}
