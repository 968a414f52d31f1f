/*
 * Builds five composable lambdas once, during class initialization, from PreviewScreens fields: an
 * empty scaffold, a streak badge, library screens, a read book summary and book settings. Each is
 * paired with a fixed int key and stored in a static final, so every read returns that same
 * instance.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Compose lambda cache holder. */
public abstract class RouteLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda5;

    static {
        // If any read or construction here throws, the class fails to initialize with
        // ExceptionInInitializerError, and later access throws NoClassDefFoundError.
        Object preview = PreviewScreens.emptyScaffold;
        int key = -1918289176;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, false, preview);
        Object preview2 = PreviewScreens.streakBadge;
        int key2 = 1210636678;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key2, false, preview2);
        Object preview3 = PreviewScreens.libraryScreens;
        int key3 = 959465535;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key3, false, preview3);
        Object preview4 = PreviewScreens.bookSummaryRead;
        int key4 = -140576861;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key4, false, preview4);
        Object preview5 = PreviewScreens.bookSettings;
        int key5 = -1974918367;
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key5, false, preview5);
    }
}
