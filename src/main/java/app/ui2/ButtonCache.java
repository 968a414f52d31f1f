/*
 * Holds four ComposableLambdaImpl objects that are built once when the class initializes. Each
 * wraps a PreviewScreen entry under its own fixed key with tracking off, so every reader gets the
 * same instances.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonCache {
    public static final ComposableLambdaImpl firstCache;
    public static final ComposableLambdaImpl secondCache;
    public static final ComposableLambdaImpl thirdCache;
    public static final ComposableLambdaImpl fourthCache;

    static {
        PreviewScreen first = PreviewScreen.tile2;
        // The false argument switches off tracking. The integer is the key that tells this lambda
        // apart from the other three.
        firstCache = new ComposableLambdaImpl(452782896, false, first);
        secondCache = new ComposableLambdaImpl(-1949292918, false, PreviewScreen.switchRow);
        thirdCache = new ComposableLambdaImpl(713384669, false, PreviewScreen.titleRow);
        fourthCache = new ComposableLambdaImpl(-1323471504, false, PreviewScreen.footerRow);
    }
}
