/*
 * Draws a five-axis radar chart centred in the draw area, in layers: four grid rings and five
 * spokes, then an optional dashed threshold shape, then the filled data shape, then a coloured dot
 * on each data vertex. All geometry comes from `PentagonChartDrawHelpers.polygonPath` and
 * `pointAt`, with values scaled against `maxValue`. Later layers paint over earlier ones, so the
 * order of the steps in `invoke` sets what stays visible.
 */
package app.schedule2

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.schedule2.PentagonPillar
import app.cyvaro.ui.SemanticColorsV6
import app.schedule2.PentagonChartDrawHelpers

/**
 * `values` and `labels` are read at indexes 0 to 4, so each needs at least five entries or drawing
 * throws.
 */
class PentagonChartDraw(
        private val radiusDp: Dp,
        private val palette: SemanticColorsV6,
        private val maxValue: Double,
        private val thresholds: List<Float>?, // drawn only when it holds 5 values
        private val values: ArrayList<Double>,   // one value per axis
        private val labels: List<PentagonPillar>, // one pillar per axis
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The chart is centred in the current draw size, whatever its aspect ratio.
        val cx = drawScope.size.width / 2.0f
        val cy = drawScope.size.height / 2.0f
        // `toPx` needs the density that DrawScope provides, so the conversion runs inside it.
        val radiusPx = drawScope.run { radiusDp.toPx() }

        // Grid rings and spokes
        val grid = palette.bg.copy(alpha = 0.12f)
        // Used only for the threshold shape.
        val outline = palette.bg.copy(alpha = 0.32f)
        // With a 100 px radius the rings fall at 25, 50, 75 and 100 px, and only the outer ring
        // gets the 1.5 px stroke.
        val ticks = listOf(0.25f, 0.5f, 0.75f, 1f)
        ticks.forEach { t ->
            drawScope.drawPath(
                PentagonChartDrawHelpers.polygonPath(cx, cy, radiusPx * t, null, maxValue),
                grid,
                style = Stroke(width = if (t == 1f) 1.5f else 1f),
            )
        }
        // Each spoke runs from the centre to one axis point at full radius.
        for (i in 0 until 5) {
            val p = PentagonChartDrawHelpers.pointAt(cx, cy, radiusPx, i)
            drawScope.drawLine(grid, Offset(cx, cy), p, 1f)
        }

        // Threshold polygon (optional): dashed
        thresholds?.takeIf { it.size == 5 }?.let { th ->
            val thresholdPath = PentagonChartDrawHelpers.polygonPath(cx, cy, radiusPx, th, maxValue)
            // `copy(alpha = 0.18f)` replaces the alpha rather than multiplying it; the fill goes
            // first, then a dashed edge of 3 px dash and 3 px gap.
            drawScope.drawPath(thresholdPath, outline.copy(alpha = 0.18f))
            drawScope.drawPath(
                thresholdPath,
                outline,
                style = Stroke(width = 1f, pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f).toComposePathEffect()),
            )
        }

        // Data polygon
        val dataPath = PentagonChartDrawHelpers.polygonPath(cx, cy, radiusPx, values, maxValue)
        // The fill is drawn before the 2 px stroke so the edge stays on top.
        drawScope.drawPath(dataPath, palette.accent.copy(alpha = 0.22f))
        drawScope.drawPath(dataPath, palette.accent, style = Stroke(width = 2f))

        // Points
        for (i in 0 until 5) {
            // Example: maxValue 10, value 7.5, radius 100 px gives ratio 0.75 and a dot at 75 px;
            // a maxValue of 0 or less puts every dot at the centre, and values above max land
            // outside the outer ring.
            val ratio = if (maxValue > 0) (values[i] / maxValue).toFloat() else 0f
            val p = PentagonChartDrawHelpers.pointAt(cx, cy, ratio * radiusPx, i)
            // Each dot takes the colour of the pillar at the same axis index.
            drawScope.drawCircle(labels[i].color, radius = 4f, center = p)
        }
    }
}
