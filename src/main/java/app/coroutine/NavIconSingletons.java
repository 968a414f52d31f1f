package app.coroutine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavIconSingletons {
    /**
     * Built once, when the class loads, around the shared LARGE_SPACER instance.
     */
    public static final ComposableLambdaImpl NAV_ICON = new ComposableLambdaImpl(1371402857, false, BookSpacerContent.LARGE_SPACER);
}
