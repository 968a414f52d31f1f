/*
 * Bundles three ComposableLambdaImpl wrappers around blocks from PreviewScreen, each with its own
 * integer key and tracking off, exposed as static fields.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeKeysB {

    public static final ComposableLambdaImpl keyPrimary = new ComposableLambdaImpl(1450121136, false, PreviewScreen.addCoverArtPlaceholder);
    public static final ComposableLambdaImpl keySecondary = new ComposableLambdaImpl(1642012700, false, PreviewScreen.hardModeStatSample);
    public static final ComposableLambdaImpl keyTertiary = new ComposableLambdaImpl(-920031893, false, PreviewScreen.motivationCardSample);

}
