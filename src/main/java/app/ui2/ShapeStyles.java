/*
 * Defines five composable lambdas built once when the class loads, each wrapping a PreviewContent2
 * variant.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShapeStyles {
    /**
     * Fields map to variants 11 to 15 in order. Each gets its own fixed integer key and false for
     * the tracking flag.
     */
    public static final ComposableLambdaImpl shapeSmall    = new ComposableLambdaImpl(-755675948, false, PreviewContent2.variant11);
    public static final ComposableLambdaImpl shapeMedium   = new ComposableLambdaImpl(-209146926, false, PreviewContent2.variant12);
    public static final ComposableLambdaImpl shapeLarge    = new ComposableLambdaImpl(232827280, false, PreviewContent2.variant13);
    public static final ComposableLambdaImpl shapeXLarge   = new ComposableLambdaImpl(1205562002, false, PreviewContent2.variant14);
    public static final ComposableLambdaImpl shapeFull     = new ComposableLambdaImpl(2021860500, false, PreviewContent2.variant15);
}
