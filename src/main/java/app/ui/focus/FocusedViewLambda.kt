/*
 * Serves as a one-argument callback for focus search and menu layout, with kind choosing the
 * behaviour. Kinds 0 and 1 run inside a beyond-bounds layout scope. They stop if focus has moved,
 * otherwise they search from a target or from bounds. The remaining kind records a layout's
 * coordinates and width, then computes the space available to a menu within the window's visible
 * frame.
 */
package app.ui.focus

import android.graphics.Rect
import android.view.View
import geometry.Bounds
import graphics.RectConversions
import kotlin.jvm.internal.Lambda
import lambdas.TargetCallback
import androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope as BeyondBoundsScope
import layout.LayoutCoords
import menus.MenuPositioning
import node.NodeOwners
import rects.RectBuilders
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import sizes.SizeConversions
import androidx.compose.ui.layout.BeyondBoundsLayout

class FocusedViewLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * The first constructor always sets kind to 2. The second takes kind from the caller, and each
     * field's meaning depends on which constructor filled it.
     */
    val kind: Int
    val target: Any?
    val source: Any?
    val flags: Int
    val callback: Any?
    val extra: Any?

    constructor(
        view: View,
        flags: Int,
        coordinatesState: MutableState<Any?>,
        widthState: IntState,
        spaceState: IntState,
    ) : super(1) {
        kind = 2
        target = view
        this.flags = flags
        source = coordinatesState
        callback = widthState
        extra = spaceState
    }

    constructor(
        target: FocusTarget,
        source: FocusTarget,
        callback: Any?,
        flags: Int,
        onFound: TargetCallback,
        kind: Int,
    ) : super(1) {
        this.kind = kind
        this.target = target
        this.source = source
        this.callback = callback
        this.flags = flags
        extra = onFound
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (kind) {

        0 -> {
            val s = p0 as BeyondBoundsLayout.BeyondBoundsScope
            val st = target as FocusTarget
            val cur = source as FocusTarget

            when {
                // Stop searching once focus has moved elsewhere
                st !== (NodeOwners.requireOwner(cur).focusOwner as FocusOwnerImpl).activeFocusTarget -> true
                else -> {
                    val r = callback as FocusTarget

                    val ok = FocusSearch.searchAfterTarget(
                        cur,
                        r,
                        flags,
                        extra as TargetCallback
                    )

                    // A null result while more content remains lets the beyond-bounds layout lay
                    // out further items and call this again. A found target, or running out of
                    // content, ends the search with that boolean.
                    if (ok || !s.hasMoreContent()) ok else null
                }
            }
        }

        1 -> {
            val s = p0 as BeyondBoundsLayout.BeyondBoundsScope
            val st = target as FocusTarget
            val cur = source as FocusTarget

            when {
                // The same early exit as kind 0 applies: if the active focus target is no longer
                // the captured one, true is returned without searching.
                st !== (NodeOwners.requireOwner(cur).focusOwner as FocusOwnerImpl).activeFocusTarget -> true
                else -> {
                    val r = callback as Bounds

                    val ok = FocusSearch.searchFromBounds(
                        flags,
                        extra as TargetCallback,
                        cur,
                        r
                    )

                    if (ok || !s.hasMoreContent()) ok else null
                }
            }
        }

        else -> {
            val b = p0 as LayoutCoords

            (source as MutableState<Any?>).value = b
            (callback as IntState).update(
                (b.measuredSize() shr 32).toInt()
            )

            val holder = (extra as IntState)

            // The root view's visible display frame gives the window area not covered by system
            // decorations, which limits where the menu can go.
            val root = (target as View).rootView

            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)

            val z = RectConversions.toBounds(r)

            // Reads back the coordinates stored just above, so the anchor reflects this layout
            // pass.
            val rect = (source as MutableState<Any?>).value as LayoutCoords?

            val ans = MenuPositioning.availableSpace(
                flags,
                z,
                when (rect) {
                    // With no coordinates the anchor is the zero rectangle. Otherwise it is the
                    // layout's window position combined with its measured size.
                    null -> Bounds.ZERO
                    else -> RectBuilders.fromOffsetAndSize(
                        rect.localToWindow(0L),
                        SizeConversions.toSize(rect.measuredSize())
                    )
                }
            )

            // The computed space is published through the third IntState for the menu to read.
            holder.update(ans)

            Unit
        }
    }
}
