/*
 * Keeps the Compose state for dragging an item across timeline sessions: the measured bounds of
 * sessions and items, the dragged key, and the resolved drop target and slot. Callers fill
 * sessionsByKey and layoutBounds, set selectedKey, then call updateDropTarget with pointer
 * positions, which writes dropTarget and dropIndex.
 */
package app.animation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.day.LayoutKey

internal class TimelineState {

    /**
     * Null means no drag is active, and updateDropTarget then leaves the drop fields untouched.
     */
    var selectedKey by mutableStateOf<String?>(null)
    val scrollOffset = mutableStateOf(Offset.Zero)
    val zoom = mutableStateOf(Rect.Zero)
    val sessionsByKey = mutableStateMapOf<LayoutKey, Rect>()
    val layoutBounds = mutableStateMapOf<String, Rect>()
    var dropTarget by mutableStateOf<LayoutKey?>(null)
    var dropIndex by mutableStateOf<Int?>(null)

    fun updateDropTarget(
        sessions: List<Pair<LayoutKey, List<String>>>,
        pointerWindow: Offset) {
        val selected = selectedKey ?: return
        val wx = pointerWindow.x
        val wy = pointerWindow.y
        // Sessions are tried in list order and the first hit wins; if none contains the pointer,
        // the previous drop fields stay as they were.
        for ((session, items) in sessions) {
            val b = sessionsByKey[session] ?: continue
            val h = b.bottom - b.top
            if (h <= 0f) {
                continue
            }
            // Horizontally, the left edge counts as inside and the right edge as outside.
            if (!(wx < b.right && wx >= b.left && wy >= b.top - 8f && wy < b.bottom + 8f)) {
                continue
            }
            // Pointer is within this session's bounds (with an 8px vertical margin) — find the slot between items.
            val others = items.filterNot { it == selected }

            // The dragged item and any unmeasured or zero-height rows are skipped, so indices
            // count only the other visible items.
            val rows = others.mapNotNull { k ->
                layoutBounds[k]?.takeIf { !(it.bottom - it.top <= 0f) }?.let { k to it }
            }
            if (rows.isEmpty()) {
                dropTarget = session
                dropIndex = 0
                return
            }
            // The index is the first row whose centre lies below the pointer, else the end: with
            // row centres at 100 and 200, y 150 gives 1 and y 250 gives 2.
            var idx = rows.size
            for (i in rows.indices) {
                val rb = rows[i].second
                if (wy < rb.center.y) {
                    idx = i
                    break
                }
            }
            dropTarget = session
            dropIndex = idx
            return
        }
    }
}
