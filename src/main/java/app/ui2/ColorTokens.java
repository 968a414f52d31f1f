/*
 * Holds shared composable lambdas that wrap PreviewSingletons bodies, each under its own fixed key
 * with tracking off. All are created once during class initialization and then reused by every
 * reader of these fields.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorTokens {
    static {
        // This instance is built but not stored.
        new ComposableLambdaImpl(1689637931, false, PreviewSingletons.emptyPreview);
    }

    /**
     * Java runs the static block above and these field initializers in source order, so the
     * unstored instance is built before this first field.
     */
    public static final ComposableLambdaImpl dialogAlt = new ComposableLambdaImpl(-527024307, false, PreviewSingletons.dialogPreviewAlt);
    public static final ComposableLambdaImpl sheetAlt = new ComposableLambdaImpl(-902671754, false, PreviewSingletons.sheetPreviewAlt);
    public static final ComposableLambdaImpl weightedRowAlt = new ComposableLambdaImpl(869120822, false, PreviewSingletons.weightedRowPreviewAlt);
    public static final ComposableLambdaImpl actionButton = new ComposableLambdaImpl(649177119, false, PreviewSingletons.actionButtonPreview);
    public static final ComposableLambdaImpl actionButtonAlt = new ComposableLambdaImpl(1540522652, false, PreviewSingletons.actionButtonPreviewAlt);
    public static final ComposableLambdaImpl dialogSecond = new ComposableLambdaImpl(-178189535, false, PreviewSingletons.dialogPreviewSecond);
    public static final ComposableLambdaImpl sheetSecond = new ComposableLambdaImpl(1399521240, false, PreviewSingletons.sheetPreviewSecond);
    public static final ComposableLambdaImpl weightedFrames = new ComposableLambdaImpl(-1973596056, false, PreviewSingletons.weightedFramesPreview);
    public static final ComposableLambdaImpl weightedRow = new ComposableLambdaImpl(2036158431, false, PreviewSingletons.weightedRowPreview);
    /**
     * Every field is final, so callers share one instance per name and cannot replace it, and
     * pairs such as dialog and dialogAlt are separate wrappers built from different
     * PreviewSingletons fields.
     */
    public static final ComposableLambdaImpl dialog = new ComposableLambdaImpl(-1380671658, false, PreviewSingletons.dialogPreview);
    public static final ComposableLambdaImpl sheet = new ComposableLambdaImpl(455885798, false, PreviewSingletons.sheetPreview);
}
