package app.composables;

/**
 * Three instances built once at class load and shared. Each preview gets its own fixed int and
 * false.
 */
public abstract class BadgeLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;

    static {
        Object preview = PreviewContent.settingsPreview;
        int key = 1108423081;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewContent.preferencesPreview;
        int key2 = 1708621165;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewContent.hardModePreview;
        int key3 = 1431440175;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
    }
}
