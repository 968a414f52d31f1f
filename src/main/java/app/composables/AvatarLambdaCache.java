package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three shared instances from PreviewScreens, created once at class load, each with its own fixed
 * int.
 */
public abstract class AvatarLambdaCache {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;

    static {
        Object preview = PreviewScreens.settingsPreviewA;
        int key = -639124929;
        lambda1 = new ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewScreens.semiPreviewA;
        int key2 = -1351811737;
        lambda2 = new ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewScreens.settingsPreviewB;
        int key3 = 1826215397;
        lambda3 = new ComposableLambdaImpl(key3, false, preview3);
    }
}
