/*
 * Builds three composable lambdas once, when the class is first initialized. Each one wraps a
 * PreviewScreens content field under a fixed int key, and static finals hold them, so every read
 * returns the same instance.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AvatarLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;

    static {
        // Reading a PreviewScreens field here first initializes PreviewScreens, if that has not
        // happened yet.
        Object preview = PreviewScreens.settingsPreviewA;
        int key = -639124929;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewScreens.semiPreviewA;
        int key2 = -1351811737;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewScreens.settingsPreviewB;
        int key3 = 1826215397;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
    }
}
