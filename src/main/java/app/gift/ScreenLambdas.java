package app.gift;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wrappers are built once when the class loads. Start and close reuse the two WritingScreenLambda
 * instances.
 */
public abstract class ScreenLambdas {
    public static final ComposableLambda startLambda = new ComposableLambda(WritingScreenLambda.startWriting, false, 1712941736);
    public static final ComposableLambda editLambda = new ComposableLambda(ActionButtonContent.saveLabel, false, -471890521);
    public static final ComposableLambda closeLambda = new ComposableLambda(WritingScreenLambda.closeAction, false, -1203328062);
    public static final ComposableLambda previewLambda = new ComposableLambda(ActionButtonContent.doneLabel, false, 2140819707);
}
