/*
 * Draws a line chart with a grid line at each label quantity, a polyline through values and
 * optional dots on its interior points. Grid lines and points share the same normalisation by
 * minValue and valueRange, so they line up vertically. The polyline and the dots both get their
 * positions from linePoint, so each dot sits exactly on the line. Grid lines span the full width
 * from x = 0, while the series is inset by half the stroke width plus padding.
 */
package app.chart

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.max

class LineSeriesDrawer(
    private val padding: Float,
    private val strokeWidth: Float,
    private val points: List<LineChartYAxisLabelData>,
    private val minValue: Float,
    private val valueRange: Float,
    private val gridColor: Color,
    private val pointSize: Float,
    private val pointEffect: PathEffect,
    private val values: List<Number>,
    private val lineColor: Color,
    private val showDots: Boolean,
    private val dotColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val halfStrokeWidth = strokeWidth / 2f
        // The inset keeps the stroke from being clipped at the edges; for example, a stroke of 4
        // with padding 6 gives an inset of 8.
        val topPadding = halfStrokeWidth + padding
        val canvasSize = scope.size
        // Width left for plotting once the inset is removed on both sides
        val availWidth = max(0f, canvasSize.width - 2 * topPadding)

        // MARK: - axis -
        for (point in points) {
            val posX = 0f
            // For example, with min 0, range 10, quantity 2.5 and height 200, this gives (1 -
            // 0.25) * 200 = 150; out-of-range quantities clamp to the edges.
            val posY = (1f - (point.quantity - minValue).div(valueRange).coerceIn(0f, 1f)) * scope.size.height
            val halfPointSize = pointSize / 2f

            // Clamping by half the line thickness keeps each grid line fully inside the canvas
            // vertically.
            val point = posY.coerceIn(halfPointSize, scope.size.height - halfPointSize)

            val start = Offset(posX, point)
            val end = Offset(scope.size.width, point)
            scope.drawLine(
                start = start,
                end = end,
                color = gridColor,
                strokeWidth = pointSize,
                pathEffect = pointEffect
            )
        }

        // MARK: - plotting -
        if (values.size > 1) {
            // A line needs at least two values; with zero or one value nothing is plotted.
            val drawingPath = Path()
            val factor = values.size
            val startPair = linePoint(0, values[0].toFloat(), factor, canvasSize, availWidth, topPadding, minValue, valueRange)
            drawingPath.moveTo(startPair.x, startPair.y)
            for (i in 1 until values.size) {
                val targetPair = linePoint(i, values[i].toFloat(), factor, canvasSize, availWidth, topPadding, minValue, valueRange)
                drawingPath.lineTo(targetPair.x, targetPair.y)
            }
            val style = Stroke(width = strokeWidth)
            scope.drawPath(drawingPath, color = lineColor, style = style)
        }

        // MARK: -- Dots --
        if (showDots && values.size > 2) {
            val offset = values.size - 1
            // Dots skip the first and last values; with 5 values only indices 1 to 3 get a dot,
            // and each dot's radius is padding.
            for (i in 1 until offset) {
                val pair = linePoint(i, values[i].toFloat(), values.size, canvasSize, availWidth, topPadding, minValue, valueRange)
                scope.drawCircle(color = dotColor, radius = padding, center = pair)
            }
        }
    }
}

/**
 * Where value number index of count lands: x spreads the points evenly over availWidth after the
 * left inset, y normalises the value like the grid lines do and keeps it inset from both edges.
 */
internal fun linePoint(index: Int, value: Float, count: Int, canvasSize: Size, availWidth: Float, inset: Float, minValue: Float, valueRange: Float): Offset {
    // For example, with count 5, availWidth 100, inset 8 and index 2, x = 8 + 50 = 58.
    val x = inset + if (count > 1) availWidth * index / (count - 1) else 0f
    val y = (1f - ((value - minValue) / valueRange).coerceIn(0f, 1f)) * canvasSize.height
    // The upper bound max(inset, height - inset) keeps the range valid when the height is below
    // twice the inset, where coerceIn would otherwise throw.
    return Offset(x, y.coerceIn(inset, max(inset, canvasSize.height - inset)))
}
