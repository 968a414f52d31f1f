/*
 * A Compose modifier node carrying a public isScrolling flag. During traversal it is matched by
 * the shared FACTORY key, so every instance reports the same key.
 */
package app.coroutines;

public final class ScrollState extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.TraversableNode {
    public static final mt.a_2 FACTORY = new mt.a_2(12);

    public boolean isScrolling = false;

    @Override
    public final Object getTraverseKey() {
        return FACTORY;
    }
}
