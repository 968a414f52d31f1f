/*
 * Wraps StatusTextComposable's case-0 instance, the "Please specify" text, as one shared
 * composable lambda.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaHolderA {
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(1399983549, false, StatusTextComposable.placeholderInstance);
}
