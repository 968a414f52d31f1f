/*
 * Holds four ComposableLambdaImpl singletons for divider preview blocks. They are created once in
 * the static initializer, each with a distinct fixed key and the boolean argument false. The
 * abstract class has no instance members and serves only to share these static values.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsKeysB {
    public static final ComposableLambdaImpl dividerPairAKey;
    public static final ComposableLambdaImpl dividerPairBKey;
    public static final ComposableLambdaImpl semiDividerPairAKey;
    public static final ComposableLambdaImpl semiDividerSingleKey;

    static {
        PreviewBlocks previewBlocks = PreviewBlocks.dividerPairA;
        // Fields are assigned in declaration order, each from its own PreviewBlocks value.
        dividerPairAKey = new ComposableLambdaImpl(413817390, false, previewBlocks);
        PreviewBlocks previewBlocks2 = PreviewBlocks.dividerPairB;
        dividerPairBKey = new ComposableLambdaImpl(1972747230, false, previewBlocks2);
        PreviewBlocks previewBlocks3 = PreviewBlocks.semiDividerPairA;
        semiDividerPairAKey = new ComposableLambdaImpl(127092384, false, previewBlocks3);
        PreviewBlocks previewBlocks4 = PreviewBlocks.semiDividerSingle;
        semiDividerSingleKey = new ComposableLambdaImpl(1674206636, false, previewBlocks4);
    }
}
