/*
 * Builds four shared ComposableLambdaImpl wrappers once, at class initialization, each from a
 * fixed key, false as the tracked flag and one PreviewContent2 icon entry.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconLiterals {
    public static final ComposableLambdaImpl iconLiteral01;
    public static final ComposableLambdaImpl iconLiteral02;
    public static final ComposableLambdaImpl iconLiteral03;
    public static final ComposableLambdaImpl iconLiteral04;

    static {
        // Reading iconLiteral01 alone still runs the whole static block, so all four are created
        // together.
        iconLiteral01 = new ComposableLambdaImpl(-1306515430, false, app.preview.PreviewContent2.SmallIcon);
        iconLiteral02 = new ComposableLambdaImpl(1653302904, false, app.preview.PreviewContent2.MediumIcon);
        iconLiteral03 = new ComposableLambdaImpl(-1633613130, false, app.preview.PreviewContent2.LargeIcon);
        iconLiteral04 = new ComposableLambdaImpl(-73557992, false, app.preview.PreviewContent2.TintedIcon);
    }
}
