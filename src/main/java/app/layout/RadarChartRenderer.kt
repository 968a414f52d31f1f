/*
 * Draws a six-axis radar chart into a Compose DrawScope when invoked as a one-argument function.
 * Each vertex comes from rotatePoint, which takes a length, that vertex's entry from points and
 * the packed centre, and returns a packed x/y Long that is unpacked inline. Layers are painted in
 * this order: a full-radius background hexagon, a spoke for each point, a hexagon filled to the
 * six animated fractions, and, when strokeStyle is set, an outline over that fill.
 */
package app.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import drawing.StrokeStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
import app.theme.ThemeColors

/**
 * points must hold at least six entries, because every hexagon loop indexes 0 through 5; scale is
 * the full length passed to rotatePoint.
 */
class RadarChartRenderer(
    val scale: Float,
    val points: ArrayList<Number>,
    val fillColor: Long,
    val strokeStyle: Color?,
    val anim0: State<Number>,
    val anim1: State<Number>,
    val anim2: State<Number>,
    val anim3: State<Number>,
    val anim4: State<Number>,
    val anim5: State<Number>
) : Function1<Any?, Any?> {
    override fun invoke(canvas: Any?): Any? {
        // Any argument that is not a DrawScope fails with ClassCastException before anything is
        // drawn.
        val scope = canvas as DrawScope
        // Halving the size gives the centre, e.g. 300 by 200 gives (150, 100).
        val centerX = scope.size.width / 2.0f
        val centerY = scope.size.height / 2.0f
        // Packed point: x in the high 32 bits, y in the low 32 bits
        val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
        val radius = scale
        val backgroundColor = ThemeColors.chartBackground
        val basePolygon = Path()
        step@ run {
            // All six vertices use the full radius, so this hexagon marks the 100% level behind
            // the data shape.
            val point = rotatePoint(radius, points[0].toFloat(), center)
            basePolygon.moveTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
            var idx = 1
            while (idx < 6) {
                val point = rotatePoint(radius, points[idx].toFloat(), center)
                basePolygon.lineTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                idx++
            }
            basePolygon.close()
        }
        scope.drawPath(basePolygon, backgroundColor, style = Fill)
        val axisColor = ThemeColors.chartAxis
        step@ run {
            var idx = 0
            // There is one spoke per entry in points, each 2.0f wide, from the centre to the
            // full-radius vertex. The spokes are drawn over the background.
            while (idx < points.size) {
                val outerPoint = rotatePoint(radius, points[idx].toFloat(), center)
                scope.drawLine(axisColor, unpack(center), unpack(outerPoint), 2.0f)
                idx++
            }
        }
        // Each animation is read once per draw, so the fill and the outline both use the same six
        // values.
        val animatedValues = listOf(anim0.value.toFloat(), anim1.value.toFloat(), anim2.value.toFloat(), anim3.value.toFloat(), anim4.value.toFloat(), anim5.value.toFloat())
        val innerPolygon = Path()
        step@ run {
            // Each fraction is clamped to 0..1 before scaling. With scale 100, a value of 1.3
            // places the vertex at 100 and a value of 0.5 places it at 50.
            val point = rotatePoint(radius * animatedValues[0].toFloat().coerceIn(0.0f, 1.0f), points[0].toFloat(), center)
            innerPolygon.moveTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
            var idx = 1
            while (idx < 6) {
                val point = rotatePoint(radius * animatedValues[idx].coerceIn(0.0f, 1.0f), points[idx].toFloat(), center)
                innerPolygon.lineTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                idx++
            }
            innerPolygon.close()
        }
        // fillColor is used as the Color's packed ULong value, not as an ARGB int.
        scope.drawPath(innerPolygon, Color(fillColor.toULong()), style = Fill)
        if (strokeStyle != null) {
            val colorArgb = strokeStyle
            // The outline starts 2 beyond the radius before the same clamped fraction applies. For
            // example, radius 100 at 0.5 gives 51 where the fill has 50, so the outline sits just
            // outside the fill.
            val outerRadius = radius + 2f
            val outlinePolygon = Path()
            step@ run {
                val point = rotatePoint(outerRadius * animatedValues[0].coerceIn(0.0f, 1.0f), points[0].toFloat(), center)
                outlinePolygon.moveTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                var idx = 1
                while (idx < 6) {
                    val point = rotatePoint(outerRadius * animatedValues[idx].coerceIn(0.0f, 1.0f), points[idx].toFloat(), center)
                    outlinePolygon.lineTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                    idx++
                }
                outlinePolygon.close()
            }
            val outlineStyle = StrokeStyle(2.0f)
            // This is drawn last, so the stroke lies on top of the fill.
            scope.drawPath(outlinePolygon, colorArgb, style = outlineStyle)
        }
        return Unit
    }
}

/** A packed point (x's float bits high, y's low) as an Offset. */
private fun unpack(point: Long): Offset = Offset(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
