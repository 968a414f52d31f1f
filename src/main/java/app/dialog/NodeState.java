/*
 * A Node for a navigator that also keeps the given composable, stored under its EventListener type
 * in state.
 */
package app.dialog;

import app.function.EventListener;
import androidx.compose.ui.input.pointer.Node;
import app.runtime.lambda.ComposableLambda;

public final class NodeState extends Node {
    public final EventListener state;

    public NodeState(LayoutNodeFactory nodeFactory, ComposableLambda state) {
        super(nodeFactory);
        this.state = state;
    }
}
