package app.calendar.styles;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field wraps one TierPreviews entry with its own fixed integer key.
 */
public abstract class TertiaryTextStyles {
    public static final ComposableLambda captionText = new ComposableLambda(TierPreviews.DemotePreview, false, -1592907939);
    public static final ComposableLambda footerText = new ComposableLambda(TierPreviews.DefaultPromotePreview, false, -1587788267);
    public static final ComposableLambda hintText = new ComposableLambda(TierPreviews.PromotePreview, false, -1611959391);
}
