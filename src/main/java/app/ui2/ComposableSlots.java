package app.ui2;

/**
 * Three composable lambdas built once in the static initializer and shared by every reader. Each
 * wraps a PreviewSingletons field, so that class is initialized first.
 */
public abstract class ComposableSlots {

    public static final e3.ComposableLambda slotA;

    public static final e3.ComposableLambda slotB;

    public static final e3.ComposableLambda slotC;

    static {
        e3.ComposableLambda composableLambda = new e3.ComposableLambda(PreviewSingletons.chapterListPreview, false, -949863908);
        slotA = composableLambda;
        e3.ComposableLambda composableLambda2 = new e3.ComposableLambda(PreviewSingletons.completedChapterListPreview, false, -1145134976);
        slotB = composableLambda2;
        e3.ComposableLambda composableLambda3 = new e3.ComposableLambda(PreviewSingletons.focusChapterListPreview, false, 1257265918);
        slotC = composableLambda3;
    }
}
