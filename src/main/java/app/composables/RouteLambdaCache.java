package app.composables;

/** Compose lambda cache holder. */
public abstract class RouteLambdaCache {
    public static final e3.ComposableLambdaImpl lambda1;
    public static final e3.ComposableLambdaImpl lambda2;
    public static final e3.ComposableLambdaImpl lambda3;
    public static final e3.ComposableLambdaImpl lambda4;
    public static final e3.ComposableLambdaImpl lambda5;

    static {
        // Five instances created once at class load and shared. Each PreviewScreens entry keeps
        // its own fixed int, and all of them pass false.
        Object preview = PreviewScreens.emptyScaffold;
        int key = -1918289176;
        lambda1 = new e3.ComposableLambdaImpl(preview, false, key);
        Object preview2 = PreviewScreens.streakBadge;
        int key2 = 1210636678;
        lambda2 = new e3.ComposableLambdaImpl(preview2, false, key2);
        Object preview3 = PreviewScreens.libraryScreens;
        int key3 = 959465535;
        lambda3 = new e3.ComposableLambdaImpl(preview3, false, key3);
        Object preview4 = PreviewScreens.bookSummaryRead;
        int key4 = -140576861;
        lambda4 = new e3.ComposableLambdaImpl(preview4, false, key4);
        Object preview5 = PreviewScreens.bookSettings;
        int key5 = -1974918367;
        lambda5 = new e3.ComposableLambdaImpl(preview5, false, key5);
    }
}
