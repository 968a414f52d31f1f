/*
 * Static ComposableLambdaImpl holders for the leaderboard, avatar and streak preview blocks of
 * PreviewScreen, created once at class load with fixed distinct keys and tracking off.
 */
package app.books;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DividerTokens {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(-992656784, false, PreviewScreen.LeaderboardPreview);
    public static final ComposableLambdaImpl secondary = new ComposableLambdaImpl(-225279842, false, PreviewScreen.LeaderboardAvatarsPreview);
    public static final ComposableLambdaImpl tertiary = new ComposableLambdaImpl(715986848, false, PreviewScreen.LeaderboardStreakPreview);
}
