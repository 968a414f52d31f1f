/*
 * Provides one drawing lambda for Compose canvases whose behaviour is fixed by the constructor
 * that built it. Each constructor stores a kind code, one float, a colour and an untyped target,
 * and invoke branches on the kind and casts target back to the type that constructor received. The
 * dashed line reads lineTop at draw time, so changing that state moves the line's top edge without
 * building a new drawer. The progress curve is a fixed wavy shape rebuilt on every draw, with the
 * float choosing where the marker sits along it.
 */
package app.schedule

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.calendar.ArrowDirection
import app.cyvaro.ui.SemanticColorsV6
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws a dashed vertical line, a progress curve with a marker, or a filled triangle arrow,
 * depending on the constructor used.
 */
class CanvasDrawer : (DrawScope) -> Unit {
    /**
     * 0 selects the dashed line, 1 the progress curve and any other value the arrow branch in
     * invoke.
     */
    val kind: Int
    /**
     * Means the line's x position in pixels for kind 0, a progress fraction for kind 1 and the
     * triangle's side length in dp for kind 2.
     */
    val value: Float
    val color: Color
    /**
     * Holds a MutableState<Float>, a SemanticColorsV6 or an ArrowDirection, and the unchecked
     * casts in invoke rely on it matching kind.
     */
    val target: Any

    constructor(x: Float, color: Color, lineTop: MutableState<Float>) {
        kind = 0
        value = x
        this.color = color
        target = lineTop
    }

    constructor(progress: Float, colors: SemanticColorsV6, color: Color) {
        kind = 1
        value = progress
        target = colors
        this.color = color
    }

    constructor(color: Color, direction: ArrowDirection, size: Float) {
        kind = 2
        this.color = color
        target = direction
        value = size
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (kind) {
                0 -> {
                    val lineTop = target as MutableState<Float>
                    // The line runs from the current lineTop value down to the bottom edge of the
                    // drawing area.
                    val start = Offset(value, lineTop.value)
                    val end = Offset(value, size.height)
                    val strokeWidth = 2.5.dp.toPx()
                    // Dashes are 10dp long with 7dp gaps, starting at phase 0.
                    val effect = PathEffect.dashPathEffect(floatArrayOf(10.dp.toPx(), 7.dp.toPx()), 0f)
                    drawLine(color, start, end, strokeWidth = strokeWidth, pathEffect = effect)
                }
                1 -> {
                    val colors = target as SemanticColorsV6
                    val padX = 4.dp.toPx()
                    val padY = 6.dp.toPx()
                    val width = max(0f, size.width - padX * 2)
                    val height = max(0f, size.height - padY * 2)

                    // Sample the wavy curve at 97 points across the padded area
                    val points = ArrayList<Offset>(97)
                    for (i in 0..96) {
                        // t steps from 0 to 1 in 96 equal steps, so the first and last samples
                        // land exactly on the padded edges.
                        val t = i / 96.0
                        val x = t.toFloat() * width + padX
                        // The base falls from 0.92 at the left to 0.08 at the right, and because y
                        // grows downward the curve climbs from near the bottom to near the top.
                        val base = 0.92 - 0.84 * t
                        val angle = t * PI
                        val wave = sin(8.3 * angle + 1.3) * 0.05 + sin(3.7 * angle + 0.6) * 0.08
                        // The combined value is clamped to the 0.04–0.96 band before scaling,
                        // which keeps every sample inside the padded height.
                        val y = min(0.96, max(0.04, sin(angle * 15.1 + 2.1) * 0.03 + wave + base)).toFloat() *
                            height + padY
                        points.add(Offset(x, y))
                    }

                    // Interpolate the marker position between the two nearest samples
                    val position = value * 96.0
                    val index = min(96, position.toInt())
                    val fraction = (position - index).toFloat()
                    val from = points[index]
                    val to = points[min(96, index + 1)]
                    val marker = Offset(
                        (to.x - from.x) * fraction + from.x,
                        (to.y - from.y) * fraction + from.y
                    )

                    // The unfinished part runs from the marker through the later samples; when
                    // index is 96 the loop is empty and the path is only the starting point.
                    val remaining = Path()
                    remaining.moveTo(marker.x, marker.y)
                    for (i in index + 1..96) {
                        remaining.lineTo(points[i].x, points[i].y)
                    }
                    val remainingColor = colors.muted.copy(alpha = 0.28f)
                    val dashedWidth = 1.4.dp.toPx()
                    // Short 3dp dashes with 4dp gaps in a faded muted colour mark the unfinished
                    // part.
                    val effect = PathEffect.dashPathEffect(floatArrayOf(3.dp.toPx(), 4.dp.toPx()), 0f)
                    drawPath(
                        remaining,
                        remainingColor,
                        style = Stroke(
                            width = dashedWidth,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                            pathEffect = effect
                        )
                    )

                    // Drawn after the dashed part so the solid stroke sits on top; when index is 0
                    // the loop is empty and the path goes straight from the first sample to the
                    // marker.
                    val done = Path()
                    done.moveTo(points[0].x, points[0].y)
                    for (i in 1..index) {
                        done.lineTo(points[i].x, points[i].y)
                    }
                    done.lineTo(marker.x, marker.y)
                    drawPath(
                        done,
                        color,
                        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
                    )
                    // A 7dp background-coloured disc under the 5dp coloured dot leaves a 2dp ring
                    // that separates the marker from both strokes.
                    drawCircle(colors.background, radius = 7.dp.toPx(), center = marker)
                    drawCircle(color, radius = 5.dp.toPx(), center = marker)
                }
                else -> {
                    val direction = target as ArrowDirection
                    val path = Path()
                    // Branches on the enum's ordinal, so the result depends on the declaration
                    // order of ArrowDirection. Ordinal 0 puts the tip at bottom centre, 1 at top
                    // centre, 2 at right middle and 3 at left middle. Each triangle fills a square
                    // of side value dp anchored at the origin.
                    when (direction.ordinal) {
                        0 -> {
                            path.moveTo(value.dp.toPx() / 2, value.dp.toPx())
                            path.lineTo(0f, 0f)
                            path.lineTo(value.dp.toPx(), 0f)
                            path.close()
                        }
                        1 -> {
                            path.moveTo(value.dp.toPx() / 2, 0f)
                            path.lineTo(value.dp.toPx(), value.dp.toPx())
                            path.lineTo(0f, value.dp.toPx())
                            path.close()
                        }
                        2 -> {
                            path.moveTo(value.dp.toPx(), value.dp.toPx() / 2)
                            path.lineTo(0f, 0f)
                            path.lineTo(0f, value.dp.toPx())
                            path.close()
                        }
                        3 -> {
                            path.moveTo(0f, value.dp.toPx() / 2)
                            path.lineTo(value.dp.toPx(), 0f)
                            path.lineTo(value.dp.toPx(), value.dp.toPx())
                            path.close()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    drawPath(path, color)
                }
            }
        }
    }
}
