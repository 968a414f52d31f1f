package app.composables;

/** Compose lambda cache holder. */
public abstract class TaskLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;
    public static final e3.ComposableLambdaImpl lambda4;

    static {
        // Built once when the class loads and shared by every use. Each preview is paired with its
        // own fixed int, and all four pass false.
        Object preview = PreviewContent.modeSheetPreview;
        int key = -1731438137;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewContent.modeSheetSemiPreview;
        int key2 = -2130334899;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewContent.modeSheetInlinePreview;
        int key3 = 844888271;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
        Object preview4 = PreviewContent.modeSheetSemiInlinePreview;
        int key4 = 1363990537;
        lambda4 = new e3.ComposableLambdaImpl(preview4, false, key4);
    }
}
