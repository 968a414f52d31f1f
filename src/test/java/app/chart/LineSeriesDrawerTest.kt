package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The line chart's drawer: grid lines on the value scale, the series path and dots on inner values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LineSeriesDrawerTest {
    private val lines = mutableListOf<Pair<Offset, Offset>>()
    private val dots = mutableListOf<Offset>()
    private var paths = 0

    private fun draw(values: List<Number>, showDots: Boolean) {
        val real = Canvas(android.graphics.Canvas())
        val recording = object : Canvas by real {
            override fun drawLine(p1: Offset, p2: Offset, paint: Paint) { lines += p1 to p2 }
            override fun drawCircle(center: Offset, radius: Float, paint: Paint) { dots += center }
            override fun drawPath(path: androidx.compose.ui.graphics.Path, paint: Paint) { paths++ }
        }
        val drawer = LineSeriesDrawer(
            padding = 4f, strokeWidth = 2f,
            points = listOf(LineChartYAxisLabelData("0", 0f), LineChartYAxisLabelData("50", 50f), LineChartYAxisLabelData("150", 150f)),
            minValue = 0f, valueRange = 100f, gridColor = Color.Gray, pointSize = 4f,
            pointEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f)),
            values = values, lineColor = Color.Black, showDots = showDots, dotColor = Color.Red,
        )
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, recording, Size(300f, 200f)) { drawer(this) }
    }

    @Test
    fun gridLinesSitOnTheValueScaleAndStayOnCanvas() {
        draw(listOf(10, 20), showDots = true)
        // 0 maps to the bottom, 50 to the middle, 150 is clamped to the top; each line keeps half
        // its 4 px thickness on the canvas.
        assertEquals(listOf(198f, 100f, 2f), lines.map { it.first.y })
        assertEquals(listOf(300f, 300f, 300f), lines.map { it.second.x })
        // Two values give a path but no inner dot.
        assertEquals(1, paths)
        assertEquals(0, dots.size)
    }

    @Test
    fun dotsMarkOnlyTheInnerValuesSpreadOverTheInsetWidth() {
        draw(listOf(0, 50, 100, 25), showDots = true)
        // Inset is half the stroke plus the padding (5 px): x runs from 5 to 295 in thirds.
        assertEquals(2, dots.size)
        assertEquals(5f + 290f / 3f, dots[0].x, 0.01f)
        assertEquals(100f, dots[0].y, 0.01f)
        assertEquals(5f + 2 * 290f / 3f, dots[1].x, 0.01f)
        assertEquals(5f, dots[1].y, 0.01f)
    }

    @Test
    fun oneValueDrawsNoSeries() {
        draw(listOf(42), showDots = true)
        assertEquals(0, paths)
        assertEquals(0, dots.size)
    }
}
