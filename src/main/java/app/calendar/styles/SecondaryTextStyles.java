package app.calendar.styles;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field wraps one TierPreviews entry with its own fixed integer key.
 */
public abstract class SecondaryTextStyles {
    public static final ComposableLambda headerAction = new ComposableLambda(TierPreviews.ScoreBarsAltPreview, false, 1982046429);
    public static final ComposableLambda headerSubtitle = new ComposableLambda(TierPreviews.ScoreBarsPreview, false, 509779433);
    public static final ComposableLambda headerTitle = new ComposableLambda(TierPreviews.ScoreHistogramPreview, false, -869877913);
}
