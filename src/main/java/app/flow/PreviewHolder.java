/*
 * Holds one shared ComposableLambdaImpl around PreviewLambda.INSTANCE, built once when the class
 * loads.
 */
package app.flow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewHolder {
    public static final ComposableLambdaImpl previewContent = new ComposableLambdaImpl(1925594506, false, PreviewLambda.INSTANCE);
}
