/*
 * Holds three static composable lambdas, each a ComposableLambdaImpl with a fixed key, tracking
 * off and a function from TierPreviews.
 */
package app.calendar.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TertiaryTextStyles {
    /**
     * Changing a key changes how Compose identifies this lambda across recompositions.
     */
    public static final ComposableLambda captionText = new ComposableLambdaImpl(-1592907939, false, TierPreviews.DemotePreview);
    public static final ComposableLambda footerText = new ComposableLambdaImpl(-1587788267, false, TierPreviews.DefaultPromotePreview);
    public static final ComposableLambda hintText = new ComposableLambdaImpl(-1611959391, false, TierPreviews.PromotePreview);
}
