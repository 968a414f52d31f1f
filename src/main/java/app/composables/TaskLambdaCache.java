/*
 * Builds four composable lambdas once, at class initialization. They wrap mode-sheet
 * PreviewContent fields in plain, semi, inline and semi-inline variants, each with a fixed int
 * key, and are kept in static finals so every read returns the same instance.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Compose lambda cache holder. */
public abstract class TaskLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4;

    static {
        // The read of PreviewContent initializes that class first if needed; a failure here makes
        // the class unusable with ExceptionInInitializerError.
        Object preview = PreviewContent.modeSheetPreview;
        int key = -1731438137;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewContent.modeSheetSemiPreview;
        int key2 = -2130334899;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewContent.modeSheetInlinePreview;
        int key3 = 844888271;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
        Object preview4 = PreviewContent.modeSheetSemiInlinePreview;
        int key4 = 1363990537;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key4, false, preview4);
    }
}
