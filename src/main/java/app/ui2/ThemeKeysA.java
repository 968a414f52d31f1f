/*
 * Bundles three ComposableLambdaImpl wrappers around preview blocks from PreviewLambdas, each with
 * its own integer key and tracking off, exposed as static fields.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeKeysA {

    public static final ComposableLambdaImpl keyPrimary = new ComposableLambdaImpl(1756653218, false, PreviewLambdas.trackPreviewColors);
    public static final ComposableLambdaImpl keySecondary = new ComposableLambdaImpl(-1905546974, false, PreviewLambdas.trackPreviewAlt);
    public static final ComposableLambdaImpl keyTertiary = new ComposableLambdaImpl(598749088, false, PreviewLambdas.trackPreviewGreen);

}
