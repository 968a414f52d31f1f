/*
 * Wraps StatusTextComposable's case-1 instance, the small "ACTIVE" label, as one shared composable
 * lambda.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaHolderB {
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-1080697929, false, StatusTextComposable.activeInstance);
}
