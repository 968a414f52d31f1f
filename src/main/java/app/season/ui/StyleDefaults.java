/*
 * Holds two composable lambdas, built once at class load from ProfileActionContent's primary and
 * secondary content. Each is created under its own fixed key with tracking turned off.
 */
package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleDefaults {
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(1187481605, false, ProfileActionContent.primaryContent);
    public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(-597921657, false, ProfileActionContent.secondaryContent);
}
