/*
 * Holds four shared ComposableLambdaImpl wrappers, each built from a key, false as the tracked
 * flag and one PreviewContent button entry. Reading any field initializes the class, which builds
 * all four together.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonLiterals {
    /**
     * All four are static final, so they are assigned only in the block below and shared by every
     * caller.
     */
    public static final ComposableLambdaImpl buttonLiteral01;
    public static final ComposableLambdaImpl buttonLiteral02;
    public static final ComposableLambdaImpl buttonLiteral03;
    public static final ComposableLambdaImpl buttonLiteral04;

    static {
        buttonLiteral01 = new ComposableLambdaImpl(-412214844, false, app.preview.PreviewContent.CodeVisibleButtons);
        buttonLiteral02 = new ComposableLambdaImpl(-1452196558, false, app.preview.PreviewContent.SemiButtons);
        buttonLiteral03 = new ComposableLambdaImpl(-927827404, false, app.preview.PreviewContent.UnlabeledButtons);
        buttonLiteral04 = new ComposableLambdaImpl(1192477830, false, app.preview.PreviewContent.SemiButtonsAlt);
    }
}
