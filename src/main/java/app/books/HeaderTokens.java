/*
 * Static ComposableLambdaImpl holders for the stats cards, challengers and rewards total previews
 * of PreviewScreen, each created once at class load with its own fixed key and tracking off.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(650844366, false, PreviewScreen.StatsCardsPreview);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(-1900502190, false, PreviewScreen.ChallengersPreview);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(1265139920, false, PreviewScreen.RewardsTotalPreview);
}
