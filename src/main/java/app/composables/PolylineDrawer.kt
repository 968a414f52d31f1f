/*
 * Draws into a DrawScope in one of two ways, chosen by drawCase. Case 0 draws a centered circle
 * whose alpha and radius fraction come from the two State holders. Any other value draws signature
 * strokes: the first holder carries the finished SignatureLine list and the second holds the line
 * still being drawn. Holder values are read on each call, so every redraw reflects their current
 * contents.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.tabs.SignatureLine

internal class PolylineDrawer(
    private val color: Color,
    private val progressHolder: State<*>,
    private val linesHolder: State<*>,
    private val drawCase: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Any argument that is not a DrawScope throws ClassCastException here.
        val drawScope = value as DrawScope
        when (drawCase) {
            // For example, a radius value of 0.5 on a 200×100 canvas gives 0.5 × (100 / 2) = 25.
            // drawCircle centers on the scope by default.
            0 -> {
                // Centered circle: alpha from the first state, radius scale from the second
                drawScope.drawCircle(
                    color = color.copy(alpha = (progressHolder.value as Number).toFloat()),
                    radius = (linesHolder.value as Number).toFloat() * (drawScope.size.minDimension / 2f),
                )
            }
            else -> {
                val lines = (progressHolder as MutableState<List<SignatureLine>>).value
                val current = (linesHolder as MutableState<SignatureLine>).value

                // Draw completed lines
                lines.forEach { line ->
                    if (line.points.size > 1) {
                        // Builds a polyline from the first point through each later point in
                        // order. Lines with fewer than two points are skipped above, since they
                        // have no segment to draw.
                        val path = Path().apply {
                            moveTo(line.points.first().x, line.points.first().y)
                            for (i in 1..<line.points.size) {
                                lineTo(line.points[i].x, line.points[i].y)
                            }
                        }
                        // Each line keeps its own lineWidth, and round caps and joins soften its
                        // ends and corners.
                        drawScope.drawPath(
                            path = path,
                            color = color,
                            style = Stroke(
                                width = line.lineWidth,
                                cap = StrokeCap.Round,
                                join = StrokeJoin.Round,
                            ),
                        )
                    }
                }

                // Draw current line
                if (current.points.size > 1) {
                    // This is drawn after the finished lines, so the stroke in progress appears on
                    // top of them.
                    val path = Path().apply {
                        moveTo(current.points.first().x, current.points.first().y)
                        for (i in 1..<current.points.size) {
                            lineTo(current.points[i].x, current.points[i].y)
                        }
                    }
                    drawScope.drawPath(
                        path = path,
                        color = color,
                        style = Stroke(
                            width = current.lineWidth,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                        ),
                    )
                }
            }
        }
    }
}
