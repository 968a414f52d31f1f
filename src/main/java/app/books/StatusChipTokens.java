/*
 * Static ComposableLambdaImpl holders for the all, filtered and single habit-status preview blocks
 * of PreviewScreen, each made once at class load with a fixed key and tracking off.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StatusChipTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(-1492490658, false, PreviewScreen.HabitStatusPreviewAll);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(2060283056, false, PreviewScreen.HabitStatusPreviewFiltered);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(-2105256200, false, PreviewScreen.HabitStatusPreviewSingle);
}
