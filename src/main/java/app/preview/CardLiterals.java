/*
 * Builds three shared ComposableLambdaImpl wrappers once, at class initialization, each pairing a
 * fixed key and a false tracked flag with one PreviewContent entry.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardLiterals {
    public static final ComposableLambdaImpl cardLiteral01;
    public static final ComposableLambdaImpl cardLiteral02;
    public static final ComposableLambdaImpl cardLiteral03;

    static {
        cardLiteral01 = new ComposableLambdaImpl(-1935981990, false, app.preview.PreviewContent.BrutalistInkPill);
        cardLiteral02 = new ComposableLambdaImpl(1129074120, false, app.preview.PreviewContent.DapButtons);
        cardLiteral03 = new ComposableLambdaImpl(1645532038, false, app.preview.PreviewContent.NestedDapButtons);
    }
}
