/*
 * Holds four static composable lambdas. Each is a ComposableLambdaImpl built from a fixed int key,
 * with tracking turned off, around a function taken from TierPreviews.
 */
package app.calendar.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrimaryTextStyles {
    /**
     * The first argument is the key Compose uses to identify this lambda, and false marks it
     * untracked.
     */
    public static final ComposableLambda dayNumber = new ComposableLambdaImpl(1875392329, false, TierPreviews.HeaderPreview);
    public static final ComposableLambda monthLabel = new ComposableLambdaImpl(-1477862007, false, TierPreviews.SmallRankingPreview);
    public static final ComposableLambda weekdayLabel = new ComposableLambdaImpl(1144381103, false, TierPreviews.RankingListPreview);
    public static final ComposableLambda yearLabel = new ComposableLambdaImpl(-1109345615, false, TierPreviews.LightModeRankingPreview);
}
