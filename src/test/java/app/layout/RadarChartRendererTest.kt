/*
 * Draws the radar chart renderer into a recording canvas and counts what it draws. Each drawLine
 * call is kept as an axis, and each drawPath call counts as one polygon. The helper builds the
 * renderer with a scale of 100 and one shared value state for all six values, then runs it in a
 * 300 by 200 draw scope.
 */
package app.layout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pillar radar chart: one axis an angle from the centre, polygons for the background, values and outline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadarChartRendererTest {
    private val axes = mutableListOf<Pair<Offset, Offset>>()
    private var polygons = 0

    private fun draw(angles: List<Number>, outline: Color?) {
        val real = Canvas(android.graphics.Canvas())
        // Delegating to a real Compose canvas lets every other draw call pass through unchanged,
        // while only lines and paths are intercepted.
        val recording = object : Canvas by real {
            override fun drawLine(p1: Offset, p2: Offset, paint: Paint) { axes += p1 to p2 }
            override fun drawPath(path: Path, paint: Paint) { polygons++ }
        }
        val value = mutableStateOf<Number>(0.5f)
        val renderer = RadarChartRenderer(100f, ArrayList(angles), 0xFF00FF00L, outline, value, value, value, value, value, value)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, recording, Size(300f, 200f)) { renderer.invoke(this) }
    }

    @Test
    fun axesRunFromTheCentreToTheScaleInTheirDirection() {
        val sixth = (Math.PI / 3).toFloat()
        draw(List(6) { it * sixth }, outline = null)
        assertEquals(6, axes.size)
        // The centre is half the 300 by 200 size. With scale 100, angle 0 ends at (150, 0), and
        // angle π/3 ends at x = 150 + 100·sin(π/3) ≈ 236.6.
        assertEquals(Offset(150f, 100f), axes[0].first)
        // Angle 0 points straight up, a quarter turn further would point right.
        assertEquals(150f, axes[0].second.x, 0.01f)
        assertEquals(0f, axes[0].second.y, 0.01f)
        assertEquals(150f + 100f * kotlin.math.sin(sixth), axes[1].second.x, 0.01f)
        // Background and values only: no stroke colour, no outline.
        assertEquals(2, polygons)
    }

    @Test
    fun outlineIsDrawnOnlyWithAStrokeColour() {
        // The integer angles 0 to 5 only need to produce axes. What matters here is the third
        // polygon, which appears once a stroke colour is given.
        draw(List(6) { it }, outline = Color.Black)
        assertEquals(3, polygons)
    }
}
