/*
 * Holds four shared ComposableLambdaImpl wrappers. Each is built once in the static initializer
 * from a fixed key, false as the tracked flag and one PreviewContent2 badge entry.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BadgeLiterals {
    public static final ComposableLambdaImpl badgeLiteral01;
    public static final ComposableLambdaImpl badgeLiteral02;
    public static final ComposableLambdaImpl badgeLiteral03;
    public static final ComposableLambdaImpl badgeLiteral04;

    static {
        // Each int is the key argument, so when moving lines keep every key with its own entry.
        badgeLiteral01 = new ComposableLambdaImpl(1801668972, false, app.preview.PreviewContent2.CountBadge);
        badgeLiteral02 = new ComposableLambdaImpl(-1624910451, false, app.preview.PreviewContent2.DotBadge);
        badgeLiteral03 = new ComposableLambdaImpl(-482603788, false, app.preview.PreviewContent2.LabelBadge);
        badgeLiteral04 = new ComposableLambdaImpl(1951066930, false, app.preview.PreviewContent2.StreakBadge);
    }
}
