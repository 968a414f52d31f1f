package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Compose lambda cache holder. */
public abstract class RouteLambdaCache {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;

    static {
        // Five instances created once at class load and shared. Each PreviewScreens entry keeps
        // its own fixed int, and all of them pass false.
        Object preview = PreviewScreens.emptyScaffold;
        int key = -1918289176;
        lambda1 = new ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewScreens.streakBadge;
        int key2 = 1210636678;
        lambda2 = new ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewScreens.libraryScreens;
        int key3 = 959465535;
        lambda3 = new ComposableLambdaImpl(key3, false, preview3);
        Object preview4 = PreviewScreens.bookSummaryRead;
        int key4 = -140576861;
        lambda4 = new ComposableLambdaImpl(key4, false, preview4);
        Object preview5 = PreviewScreens.bookSettings;
        int key5 = -1974918367;
        lambda5 = new ComposableLambdaImpl(key5, false, preview5);
    }
}
