/*
 * Builds three shared ComposableLambdaImpl wrappers once, when the class initializes, each from a
 * fixed key, false as the tracked flag and one PreviewContent entry.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogLiterals {
    public static final ComposableLambdaImpl dialogLiteral01;
    public static final ComposableLambdaImpl dialogLiteral02;
    public static final ComposableLambdaImpl dialogLiteral03;

    static {
        // All three wrap PreviewContent entries whose names begin with Resume.
        dialogLiteral01 = new ComposableLambdaImpl(-1514600380, false, app.preview.PreviewContent.ResumeStartButtons);
        dialogLiteral02 = new ComposableLambdaImpl(541534706, false, app.preview.PreviewContent.ResumeReviewButtons);
        dialogLiteral03 = new ComposableLambdaImpl(-1118193804, false, app.preview.PreviewContent.ResumeStartButtonsAlt);
    }
}
