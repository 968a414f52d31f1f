/*
 * Exposes three composable lambdas as static constants, each wrapping a body held in
 * PreviewScreen.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconStyles2 {
    /**
     * Each wrapper gets its own constant key and has tracked set to false.
     */
    public static final ComposableLambda iconStyle = new ComposableLambdaImpl(-765273388, false, PreviewScreen.readProgressSample);
    public static final ComposableLambda labelStyle = new ComposableLambdaImpl(240737183, false, PreviewScreen.nightSummarySample);
    public static final ComposableLambda badgeStyle = new ComposableLambdaImpl(425781589, false, PreviewScreen.coverArtSample);
}
