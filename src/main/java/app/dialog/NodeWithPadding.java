/*
 * A PaddingAware Node for a DialogNavigator. Its content is always the shared AltKeyHolder.KEY,
 * while each instance gets its own default DialogProperties.
 */
package app.dialog;

import androidx.compose.ui.input.pointer.Node;
import app.nav.PaddingAware;
import app.runtime.lambda.ComposableLambda;

public final class NodeWithPadding extends Node implements PaddingAware {
    public final androidx.compose.ui.window.DialogProperties properties;
    public final ComposableLambda content;

    public NodeWithPadding(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        ComposableLambda composable = AltKeyHolder.KEY;
        this.properties = new androidx.compose.ui.window.DialogProperties();
        this.content = composable;
    }
}
