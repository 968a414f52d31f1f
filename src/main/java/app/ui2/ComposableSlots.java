package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Three composable lambdas built once in the static initializer and shared by every reader. Each
 * wraps a PreviewSingletons field, so that class is initialized first.
 */
public abstract class ComposableSlots {

    public static final ComposableLambda slotA;

    public static final ComposableLambda slotB;

    public static final ComposableLambda slotC;

    static {
        ComposableLambda composableLambda = new ComposableLambda(PreviewSingletons.chapterListPreview, false, -949863908);
        slotA = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(PreviewSingletons.completedChapterListPreview, false, -1145134976);
        slotB = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambda(PreviewSingletons.focusChapterListPreview, false, 1257265918);
        slotC = composableLambda3;
    }
}
