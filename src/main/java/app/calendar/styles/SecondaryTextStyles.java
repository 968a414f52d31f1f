/*
 * Holds three static composable lambdas, each a ComposableLambdaImpl with a fixed key, tracking
 * off and a function from TierPreviews.
 */
package app.calendar.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SecondaryTextStyles {
    /**
     * Each key must stay distinct, because Compose tells the lambdas apart by it.
     */
    public static final ComposableLambda headerAction = new ComposableLambdaImpl(1982046429, false, TierPreviews.ScoreBarsAltPreview);
    public static final ComposableLambda headerSubtitle = new ComposableLambdaImpl(509779433, false, TierPreviews.ScoreBarsPreview);
    public static final ComposableLambda headerTitle = new ComposableLambdaImpl(-869877913, false, TierPreviews.ScoreHistogramPreview);
}
