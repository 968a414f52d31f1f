package app.books;

import e3.c_2;

/**
 * Four keys, each built once during class initialization from one PreviewBlocks value, false and
 * its own int.
 */
public abstract class SettingsKeysB {
    public static final c_2 dividerPairAKey;
    public static final c_2 dividerPairBKey;
    public static final c_2 semiDividerPairAKey;
    public static final c_2 semiDividerSingleKey;

    static {
        PreviewBlocks previewBlocks = PreviewBlocks.dividerPairA;
        dividerPairAKey = new c_2(previewBlocks, false, 413817390);
        PreviewBlocks previewBlocks2 = PreviewBlocks.dividerPairB;
        dividerPairBKey = new c_2(previewBlocks2, false, 1972747230);
        PreviewBlocks previewBlocks3 = PreviewBlocks.semiDividerPairA;
        semiDividerPairAKey = new c_2(previewBlocks3, false, 127092384);
        PreviewBlocks previewBlocks4 = PreviewBlocks.semiDividerSingle;
        semiDividerSingleKey = new c_2(previewBlocks4, false, 1674206636);
    }
}
