/*
 * Keeps two shared ComposableLambdaImpl instances, built once at class load from
 * RankPreviews.ChipsPreview and RankPreviews.ChipsRowPreview, each with its own fixed key.
 */
package app.focus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrimaryLambdaHolder {
    public static final ComposableLambdaImpl lambdaA = new ComposableLambdaImpl(-1670415932, false, RankPreviews.ChipsPreview);

    public static final ComposableLambdaImpl lambdaB = new ComposableLambdaImpl(-1405662197, false, RankPreviews.ChipsRowPreview);
}
