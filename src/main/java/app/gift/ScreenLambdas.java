/*
 * Holds four shared composable lambdas, each wrapping a static body from WritingScreenLambda or
 * ActionButtonContent with a fixed key and tracking turned off. They are built once, when the
 * class loads, and reused wherever they are referenced.
 */
package app.gift;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdas {
    public static final ComposableLambda startLambda = new ComposableLambdaImpl(1712941736, false, WritingScreenLambda.startWriting);
    public static final ComposableLambda editLambda = new ComposableLambdaImpl(-471890521, false, ActionButtonContent.saveLabel);
    public static final ComposableLambda closeLambda = new ComposableLambdaImpl(-1203328062, false, WritingScreenLambda.closeAction);
    public static final ComposableLambda previewLambda = new ComposableLambdaImpl(2140819707, false, ActionButtonContent.doneLabel);
}
