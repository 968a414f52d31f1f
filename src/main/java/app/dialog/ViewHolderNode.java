/*
 * A NodeBase built for a given NodeOwner, adding no state or behaviour of its own.
 */
package app.dialog;

import app.nav.NodeBase;
import app.nav.NodeOwner;

public final class ViewHolderNode extends NodeBase {
    public ViewHolderNode(NodeOwner owner) {
        super(owner);
    }
}
