package app.composables;

/**
 * Three shared instances from PreviewScreens, created once at class load, each with its own fixed
 * int.
 */
public abstract class AvatarLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;

    static {
        Object preview = PreviewScreens.settingsPreviewA;
        int key = -639124929;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewScreens.semiPreviewA;
        int key2 = -1351811737;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewScreens.settingsPreviewB;
        int key3 = 1826215397;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
    }
}
