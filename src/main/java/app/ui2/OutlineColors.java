/*
 * Builds four composable wrappers around PreviewLambdas icon and card entries once, in the static
 * initializer, so every reader of these fields gets the same shared instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each field wraps a PreviewLambdas icon entry in an ComposableLambdaImpl when the class loads, not a colour
 * value.
 */
public abstract class OutlineColors {
    public static final ComposableLambdaImpl colorTertiary;
    public static final ComposableLambdaImpl colorOnTertiary;
    public static final ComposableLambdaImpl colorInverse;
    public static final ComposableLambdaImpl colorScrim;

    static {
        PreviewLambdas atomicHabitsIconPreview = PreviewLambdas.atomicHabitsIconPreview;

        // Each wrapper gets its own fixed key and false for the library's tracked flag, and the
        // PreviewLambdas value is the body that runs when the wrapper is invoked.
        colorTertiary = new ComposableLambdaImpl(861989860, false, atomicHabitsIconPreview);

        PreviewLambdas deepWorkIconPreview = PreviewLambdas.deepWorkIconPreview;

        colorOnTertiary = new ComposableLambdaImpl(-2107602474, false, deepWorkIconPreview);

        PreviewLambdas habitProgressCardPreview = PreviewLambdas.habitProgressCardPreview;

        colorInverse = new ComposableLambdaImpl(1080659917, false, habitProgressCardPreview);

        PreviewLambdas atomicHabitsIconSmallPreview = PreviewLambdas.atomicHabitsIconSmallPreview;

        colorScrim = new ComposableLambdaImpl(-1439192814, false, atomicHabitsIconSmallPreview);
    }
}
