package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two prebuilt composable lambdas, each wrapping one ProfileActionContent body.
 */
public abstract class StyleDefaults {
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(ProfileActionContent.primaryContent, false, 1187481605);
    public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(ProfileActionContent.secondaryContent, false, -597921657);
}
