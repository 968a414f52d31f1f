/*
 * Three static composable lambdas, each wrapping a preview block from PreviewLambdas under its own
 * fixed key. They are built once at class load and shared by every caller.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeKeys {
    public static final ComposableLambdaImpl accentKey = new ComposableLambdaImpl(-264204674, false, PreviewLambdas.atomicHabitsImagePreview);
    public static final ComposableLambdaImpl primaryKey = new ComposableLambdaImpl(-1319283352, false, PreviewLambdas.atomicHabitsCoverPreview);
    public static final ComposableLambdaImpl secondaryKey = new ComposableLambdaImpl(1205552905, false, PreviewLambdas.thinkingFastCoverPreview);
}
