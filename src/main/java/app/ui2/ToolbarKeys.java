/*
 * Four static composable lambdas wrapping card blocks from PreviewContent, each under a distinct
 * fixed key with tracking disabled. They are created once, when the class is initialized, and
 * reused by every reference.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToolbarKeys {
    public static final ComposableLambdaImpl keyA = new ComposableLambdaImpl(-1656394518, false, PreviewContent.meditationDailyCard);
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(-1611783842, false, PreviewContent.waterIntakeCard);
    public static final ComposableLambdaImpl keyC = new ComposableLambdaImpl(1398106770, false, PreviewContent.mobilityCard);
    public static final ComposableLambdaImpl keyD = new ComposableLambdaImpl(-347275256, false, PreviewContent.proteinCard);
}
