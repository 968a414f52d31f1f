/*
 * Builds three ComposableLambda singletons once, when the class initializes, each wrapping a
 * PreviewSingletons chapter-list entry, so readers of slotA, slotB and slotC always get the same
 * instances.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSlots {

    public static final ComposableLambda slotA;

    public static final ComposableLambda slotB;

    public static final ComposableLambda slotC;

    static {
        // Each ComposableLambdaImpl gets its own fixed integer key and false for its tracked flag.
        ComposableLambda composableLambda = new ComposableLambdaImpl(-949863908, false, PreviewSingletons.chapterListPreview);
        slotA = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambdaImpl(-1145134976, false, PreviewSingletons.completedChapterListPreview);
        slotB = composableLambda2;
        ComposableLambda composableLambda3 = new ComposableLambdaImpl(1257265918, false, PreviewSingletons.focusChapterListPreview);
        slotC = composableLambda3;
    }
}
