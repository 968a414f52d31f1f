/*
 * Draws an animated chart into a Compose DrawScope, layering dashed horizontal guides for each
 * entry of values, a gray curve from gridDrawer, a translucent fill under valueFunction up to the
 * current progress, the valueFunction curve, then a dashed drop line and a glowing dot at that
 * progress. The progress and expandedState values are read on every draw, so each frame uses their
 * current values. The draw order matters because later shapes paint over earlier ones, which keeps
 * the dot above the curve and fill.
 */
package app.chart

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import app.mood.drawCurve

class ChartCanvasDrawer(
    private val values: List<Pair<Float, *>>,
    private val gridDrawer: (Float) -> Float,
    private val valueFunction: (Float) -> Float,
    private val lineColor: Color,
    private val progress: FloatState,
    private val expandedState: MutableState<Boolean>
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val w = scope.size.width
        val h = scope.size.height

        for (point in values) {
            // This maps the pair's first value into the band between 10% and 90% of the height,
            // with larger values drawn higher: 0 lands at 0.9h and 1 lands at 0.1h.
            val y = (0.9f - point.first * 0.8f) * h
            val start = Offset(0f, y)
            val end = Offset(w, y)
            scope.drawLine(
                color = Color.Black.copy(alpha = 0.25f),
                start = start,
                end = end,
                strokeWidth = 1f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 4f), phase = 0f)
            )
        }

        drawCurve(
            scope,
            gridDrawer,
            w,
            h,
            Color.Gray,
            width = 4f
        )

        val progress = progress.floatValue
        val col = lineColor
        val curveColor = col.copy(alpha = 0.3f)

        if (progress > 0f) {
            // Fill the area under the curve up to the current progress
            val pathSteps = 200
            // Dividing by 199 makes the last sample land exactly on progress; for example,
            // progress 0.5 gives a step of about 0.00251, and i = 199 gives t = 0.5.
            val step = progress / (pathSteps.toFloat() - 1f)
            val drawingPath = Path()
            // The path starts at the bottom-left corner, follows the curve, drops to the bottom at
            // progress * w and closes, so it encloses the area under the curve; a value of 1
            // reaches the top edge.
            drawingPath.moveTo(0f, h)
            for (i in 0 until pathSteps) {
                val t = (i.toFloat() * step)
                val cur = t * w
                drawingPath.lineTo(cur, h - (valueFunction(t) * h))
            }
            drawingPath.lineTo(progress * w, h)
            drawingPath.close()

            scope.drawPath(
                drawingPath,
                curveColor,
                style = Fill
            )
        }

        drawCurve(
            scope,
            valueFunction,
            w,
            h,
            col,
            width = 5f
        )

        // MARK: - Vertical -
        val startVerticalLine = Offset((progress * w), h - (valueFunction(progress) * h))
        // The drop line shares its x with the fill's right edge and runs from the curve point down
        // to the bottom; its upper end also centres the dot.
        val endVerticalLine = Offset((progress * w), h)
        scope.drawLine(
            color = col,
            start = startVerticalLine,
            end = endVerticalLine,
            strokeWidth = 3f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
        // MARK: - Dot -
        val gradient = listOf(
            col.copy(alpha = 0.5f),
            col.copy(alpha = 0.2f),
            col.copy(alpha = 0f)
        )

        // Expanded state enlarges the glow radius from 40 to 50 and the dot size from 10 to 14;
        // that dot size is passed as a radius.
        val gradientRadius = if (expandedState.value) 50f else 40f
        val gradientOffset = startVerticalLine
        val gradientShader = Brush.radialGradient(
            colors = gradient,
            center = gradientOffset,
            radius = gradientRadius
        )
        val diameter = if (expandedState.value) 14f else 10f
        // Three circles are stacked here: the radial glow fading from alpha 0.5 to 0 at
        // gradientRadius, then a black disk, then a 2.5-wide ring in the line colour of the same
        // radius.
        scope.drawCircle(
            brush = gradientShader,
            radius = gradientRadius,
            center = gradientOffset
        )
        scope.drawCircle(
            color = Color.Black,
            radius = diameter,
            center = gradientOffset
        )
        scope.drawCircle(
            color = col,
            radius = diameter,
            center = gradientOffset,
            style = Stroke(width = 2.5f)
        )
    }
}
