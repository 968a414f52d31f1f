/*
 * Tests TimelineState.updateDropTarget, which picks the session rectangle holding a drag pointer
 * and an insert index among that session's rows for the selected key. state() lays out DAY_START
 * at y 0–100 and THE_DAY at 200–400. Rows a, b and c are 40 px high from y 200, and b is the
 * selected row.
 */
package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.day.LayoutKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimelineStateTest {
    private fun state(): TimelineState = TimelineState().apply {
        selectedKey = "b"
        sessionsByKey[LayoutKey.DAY_START] = Rect(0f, 0f, 100f, 100f)
        sessionsByKey[LayoutKey.THE_DAY] = Rect(0f, 200f, 100f, 400f)
        layoutBounds["a"] = Rect(0f, 200f, 100f, 240f)
        layoutBounds["b"] = Rect(0f, 240f, 100f, 280f)
        layoutBounds["c"] = Rect(0f, 280f, 100f, 320f)
    }

    private val sessions = listOf(
        LayoutKey.DAY_START to emptyList<String>(),
        LayoutKey.THE_DAY to listOf("a", "b", "c"),
    )

    @Test
    fun dropIndexSkipsTheDraggedRowAndCountsRowCenters() {
        val s = state()
        // Centers of a and c are 220 and 300; 250 lies between them, b itself is left out.
        s.updateDropTarget(sessions, Offset(50f, 250f))
        assertEquals(LayoutKey.THE_DAY, s.dropTarget)
        assertEquals(1, s.dropIndex)
        s.updateDropTarget(sessions, Offset(50f, 399f))
        assertEquals(2, s.dropIndex)
    }

    @Test
    fun emptySessionTakesIndexZeroAndTheMarginWidensItsTop() {
        val s = state()
        // y -5 lies above DAY_START's top yet still selects it, so the hit test widens the top
        // edge; the empty session gives index 0.
        s.updateDropTarget(sessions, Offset(10f, -5f))
        assertEquals(LayoutKey.DAY_START, s.dropTarget)
        assertEquals(0, s.dropIndex)
    }

    @Test
    fun pointerOutsideEverySessionOrNoSelectionKeepsTheTarget() {
        val s = state()
        // x 100 equals the rectangles' right edge, so no session matches and dropTarget stays
        // null.
        s.updateDropTarget(sessions, Offset(100f, 250f)) // right edge is exclusive
        assertNull(s.dropTarget)
        // Without a selected key, even a pointer inside THE_DAY sets no target.
        s.selectedKey = null
        s.updateDropTarget(sessions, Offset(50f, 250f))
        assertNull(s.dropTarget)
    }
}
