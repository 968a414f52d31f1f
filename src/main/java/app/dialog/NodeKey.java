/*
 * Makes NodeState nodes from a navigator and a composable. createNode builds a NodeState from
 * both, and build casts the superclass result to NodeState, throwing ClassCastException for any
 * other Node.
 */
package app.dialog;

import app.nav.ConstraintTracker;
import androidx.compose.ui.input.pointer.Node;
import app.runtime.lambda.ComposableLambda;

public final class NodeKey extends ConstraintTracker {
    public final LayoutNodeFactory navigator;
    public final ComposableLambda content;

    public NodeKey(LayoutNodeFactory navigator, String key, ComposableLambda composable) {
        super(navigator, key);
        this.navigator = navigator;
        this.content = composable;
    }

    @Override
    public final Node build() {
        return (NodeState) super.build();
    }

    @Override
    public final Node createNode() {
        return new NodeState(navigator, content);
    }
}
