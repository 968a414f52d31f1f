/*
 * Tracks whether a pointer of an accepted type is inside this node and keeps the shown cursor icon
 * in step with that. Main-pass pointer events call handleEnter or handleExit; cancellation and
 * detach also exit. On enter the node shows its icon only if no descendant already holds the
 * cursor; on exit it hands the icon to an ancestor found by traversal, or clears it. Subclasses
 * supply how an icon is displayed and which pointer types count.
 */
package app.background

import app.input.NodeVisitor
import app.modifier.ModifierNode
import app.node.BoundsInsets
import app.node.ExpansionPacking
import app.node.NodeTrait
import app.node.NodeUtils
import androidx.compose.ui.node.PointerInputModifierNode
import app.node.TouchExpansion
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

abstract class PointerEventModifierNode(
    var icon: CursorIconSpec?,
    var boundsExpansion: BoundsInsets?,
) : ModifierNode(),
    TraversableNode,
    PointerInputModifierNode,
    NodeTrait {
    /**
     * Set only on enter and cleared on exit; handleEnter's descendant check reads it through
     * MultiCaseLambda kind 0.
     */
    var cursorInBounds = false

    abstract fun displayIcon(icon: CursorIcon?)

    abstract fun acceptsPointerType(type: Int): Boolean

    override fun onPointerEvent(
        event: PointerEventHistory,
        pass: DayPart,
        bounds: Long,
    ) {
        // Only the first change with an accepted pointer type is looked at: type 4 enters, type 5
        // exits, and any other type ends handling for this event.
        if (pass == DayPart.Main) {
            val data = event.changes
            val size = data.size
            for (i in 0 until size) {
                val change = data[i]
                if (acceptsPointerType(change.pointerType)) {
                    val type = event.type
                    if (type == 4) {
                        cursorInBounds = true
                        handleEnter()
                        return
                    }
                    if (type == 5) {
                        handleExit()
                        return
                    }
                    return
                }
            }
        }
    }

    override fun onCancelInput() {
        handleExit()
    }

    override fun onDetach() {
        handleExit()
    }

    fun updateIcon() {
        val ancestorRef = Ref.ObjectRef<Any?>()
        NodeUtils.traverseAncestors(
            this,
            SwitchLambda(ancestorRef),
        )
        val ancestor = ancestorRef.element as PointerEventModifierNode?
        val context: CursorIconSpec? = ancestor?.icon ?: icon
        displayIcon(context)
    }

    /**
     * Each inset is converted to pixels with the owning tree node's density before packing; with
     * no expansion set, TouchExpansion.NONE is returned.
     */
    override fun touchBoundsExpansion(): Long {
        boundsExpansion?.let {
            return with(NodeUtils.requireTreeNode(this).density) {
                ExpansionPacking.pack(
                    toPx(it.left),
                    toPx(it.top),
                    toPx(it.right),
                    toPx(it.bottom),
                )
            }
        }
        return TouchExpansion.NONE
    }

    fun handleEnter() {
        // Stays true only if no descendant already has the cursor inside it.
        val varIsProcessed =
            Ref.BooleanRef().apply { element = true }
        NodeUtils.traverseDescendants(
            this,
            MultiCaseLambda(
                0,
                varIsProcessed,
            ),
        )
        if (varIsProcessed.element) {
            updateIcon()
        }
    }

    fun handleExit() {
        // Returning early when the cursor is not inside makes repeated exits, such as cancel
        // followed by detach, do nothing.
        if (cursorInBounds) {
            cursorInBounds = false
            // A detached node only clears its flag and changes no icon.
            if (isAttached) {
                val ancestorRef = Ref.ObjectRef<Any?>()
                NodeUtils.traverseAncestors(
                    this,
                    NodeVisitor(ancestorRef, 1),
                )
                val ancestor = ancestorRef.element as PointerEventModifierNode?
                if (ancestor != null) {
                    ancestor.updateIcon()
                    return
                }
                displayIcon(null)
            }
        }
    }
}
