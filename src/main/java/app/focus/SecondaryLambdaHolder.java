/*
 * Keeps three shared ComposableLambdaImpl instances, built once at class load from three
 * RankPreviews tier ladder bodies. Each has its own fixed key and false as its second argument.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SecondaryLambdaHolder {
    public static final ComposableLambdaImpl lambdaA = new ComposableLambdaImpl(1458228220, false, RankPreviews.TierLadderPreview);

    public static final ComposableLambdaImpl lambdaB = new ComposableLambdaImpl(-1946570900, false, RankPreviews.TierLadderRowsPreview);

    public static final ComposableLambdaImpl lambdaC = new ComposableLambdaImpl(429336366, false, RankPreviews.TierLadderCompactPreview);
}
