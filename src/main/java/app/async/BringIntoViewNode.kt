/*
 * Keeps a modifier node listed in its RequesterRegistry only while it is attached: attaching adds
 * the node to the registry and detaching removes it.
 */
package app.async

import androidx.compose.ui.Modifier

class BringIntoViewNode : Modifier.Node() {
    var registry: RequesterRegistry? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    // Re-registers this node with its current registry.
    override fun onAttach() {
        val current = registry
        // Removing the node before adding it keeps a single entry per node, even if the node is
        // already listed.
        current?.requesters?.remove(this)
        current?.requesters?.add(this)
        registry = current
    }

    override fun onDetach() {
        registry?.requesters?.remove(this)
    }
}
