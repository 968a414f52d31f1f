/*
 * Builds three composable lambdas once, during class initialization, wrapping the settings,
 * preferences and hard-mode PreviewContent fields. Each has a fixed int key. The static finals
 * hand out the same instances on every read.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BadgeLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;

    static {
        // Reading a PreviewContent field initializes PreviewContent first, if it has not been
        // already.
        Object preview = PreviewContent.settingsPreview;
        int key = 1108423081;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewContent.preferencesPreview;
        int key2 = 1708621165;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewContent.hardModePreview;
        int key3 = 1431440175;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
    }
}
