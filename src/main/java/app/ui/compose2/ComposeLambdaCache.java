/*
 * Two static composable-lambda holders wrapping the shared ComposeLambdaFunction instances:
 * layoutWrapper wraps the translucent full-size spacer, and contentWrapper wraps the empty body.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaCache {
    public static final ComposableLambdaImpl layoutWrapper = new ComposableLambdaImpl(-888262445, false, ComposeLambdaFunction.layoutInstance);
    public static final ComposableLambdaImpl contentWrapper = new ComposableLambdaImpl(-838439986, false, ComposeLambdaFunction.contentInstance);
}
