package app.calendar.styles;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field wraps one TierPreviews entry with a fixed integer key and a false flag. Keep the keys
 * distinct across fields.
 */
public abstract class PrimaryTextStyles {
    public static final ComposableLambda dayNumber = new ComposableLambda(TierPreviews.HeaderPreview, false, 1875392329);
    public static final ComposableLambda monthLabel = new ComposableLambda(TierPreviews.SmallRankingPreview, false, -1477862007);
    public static final ComposableLambda weekdayLabel = new ComposableLambda(TierPreviews.RankingListPreview, false, 1144381103);
    public static final ComposableLambda yearLabel = new ComposableLambda(TierPreviews.LightModeRankingPreview, false, -1109345615);
}
