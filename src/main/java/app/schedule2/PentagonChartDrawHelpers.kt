package app.schedule2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

/** The geometry of PentagonChartDraw's five-axis chart. Axis 0 points up; the rest follow clockwise. */
object PentagonChartDrawHelpers {
    /** The point [radius] out from the centre along axis [index] (72 degrees apart). */
    fun pointAt(cx: Float, cy: Float, radius: Float, index: Int): Offset {
        val angle = Math.toRadians(-90.0 + 72.0 * index)
        return Offset(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat())
    }

    /**
     * The closed pentagon through the five axes: at [radius] on each axis when [values] is null
     * (a grid ring), otherwise at value / [maxValue] of it (none when maxValue is not positive).
     */
    fun polygonPath(cx: Float, cy: Float, radius: Float, values: List<Number>?, maxValue: Double): Path {
        val path = Path()
        for (i in 0 until 5) {
            val ratio = when {
                values == null -> 1f
                maxValue > 0 -> (values[i].toDouble() / maxValue).toFloat()
                else -> 0f
            }
            val p = pointAt(cx, cy, radius * ratio, i)
            if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
        }
        path.close()
        return path
    }
}
