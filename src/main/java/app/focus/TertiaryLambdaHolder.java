/*
 * Keeps three shared ComposableLambdaImpl instances, built once at class load from three
 * RankPreviews promotion bodies. Each has its own fixed key and false as its second argument.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TertiaryLambdaHolder {
    public static final ComposableLambdaImpl lambdaA = new ComposableLambdaImpl(1720265952, false, RankPreviews.PromotionBadgesPreview);

    public static final ComposableLambdaImpl lambdaB = new ComposableLambdaImpl(834625932, false, RankPreviews.PromotionBadgesCompactPreview);

    public static final ComposableLambdaImpl lambdaC = new ComposableLambdaImpl(43456394, false, RankPreviews.PromotionFallbackPreview);
}
