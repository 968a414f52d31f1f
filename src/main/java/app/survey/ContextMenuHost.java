/*
 * Modifier node carrying a host callback that returns the shared ComposableSingletons key, so
 * traversal can find it by that key.
 */
package app.survey;

import app.ui2.DispatchLambda;

import androidx.compose.ui.node.TraversableNode;

import androidx.compose.ui.Modifier;

public final class ContextMenuHost extends Modifier.Node implements TraversableNode
{
    public DispatchLambda host;

    @Override
    public final Object getTraverseKey()
    { return ComposableSingletons.KEY; }
}
