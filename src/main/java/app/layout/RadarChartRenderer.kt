package app.layout

import app.quote.ui.AuthScreens
import drawing.DrawingScope
import androidx.compose.ui.graphics.drawscope.Fill
import drawing.StrokeStyle
import androidx.compose.ui.graphics.Color
import graphics.PathFactory
import androidx.compose.runtime.State
import app.theme.ThemeColors

/**
 * Draws a six-axis radar chart: a background hexagon, axis lines, a filled value hexagon and an
 * optional outline. Polygons read only the first six entries of points, so fewer than six throws;
 * the six animated states give each axis its value in the same order.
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
        val scope = canvas as DrawingScope
        // Size is packed with the width's float bits in the high 32 bits and the height's in the
        // low 32 bits; halving gives the centre, e.g. 300 by 200 gives (150, 100).
        val centerX = Float.fromBits((scope.size shr 32).toInt()) / 2.0f
        val centerY = Float.fromBits((scope.size and 0xffffffffL).toInt()) / 2.0f
        // Packed point: x in the high 32 bits, y in the low 32 bits
        val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
        val radius = scale
        val backgroundColor = ThemeColors.chartBackground
        val basePolygon = PathFactory.create()
        step@ run {
            val point = AuthScreens.rotatePoint(radius, points[0].toFloat(), center)
            // The point from rotatePoint is unpacked the same way: x from the high half, y from
            // the low half.
            basePolygon.moveTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
            var idx = 1
            while (idx < 6) {
                val point = AuthScreens.rotatePoint(radius, points[idx].toFloat(), center)
                basePolygon.lineTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                idx++
            }
            basePolygon.close()
        }
        // Drawn before the axes and the value fill so both paint over it.
        DrawingScope.drawImageDefaults(scope, basePolygon, backgroundColor, Fill.INSTANCE, 52)
        val axisColor = ThemeColors.chartAxis
        step@ run {
            var idx = 0
            // Axes follow every entry of points, so entries past the sixth get an axis line but no
            // polygon vertex.
            while (idx < points.size) {
                val outerPoint = AuthScreens.rotatePoint(radius, points[idx].toFloat(), center)
                DrawingScope.drawLineWithWidth(scope, axisColor, center, outerPoint, 2.0f, 0, null, 496)
                idx++
            }
        }
        val animatedValues = listOf(anim0.value.toFloat(), anim1.value.toFloat(), anim2.value.toFloat(), anim3.value.toFloat(), anim4.value.toFloat(), anim5.value.toFloat())
        val innerPolygon = PathFactory.create()
        step@ run {
            // Values are clamped to 0..1 so the fill never leaves the background hexagon; with
            // scale 100, a value of 1.4 draws at 100 and -0.2 at the centre.
            val point = AuthScreens.rotatePoint(radius * animatedValues[0].toFloat().coerceIn(0.0f, 1.0f), points[0].toFloat(), center)
            innerPolygon.moveTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
            var idx = 1
            while (idx < 6) {
                val point = AuthScreens.rotatePoint(radius * animatedValues[idx].coerceIn(0.0f, 1.0f), points[idx].toFloat(), center)
                innerPolygon.lineTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                idx++
            }
            innerPolygon.close()
        }
        DrawingScope.drawImageDefaults(scope, innerPolygon, fillColor, Fill.INSTANCE, 52)
        // The outline is drawn only when a stroke colour is given.
        if (strokeStyle != null) {
            val colorArgb = strokeStyle.value
            // The outline scales 2 units further out than the fill, so it clears the fill's edge;
            // at value 0.5 with scale 100 it sits at 51 against the fill's 50.
            val outerRadius = radius + 2f
            val outlinePolygon = PathFactory.create()
            step@ run {
                val point = AuthScreens.rotatePoint(outerRadius * animatedValues[0].coerceIn(0.0f, 1.0f), points[0].toFloat(), center)
                outlinePolygon.moveTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                var idx = 1
                while (idx < 6) {
                    val point = AuthScreens.rotatePoint(outerRadius * animatedValues[idx].coerceIn(0.0f, 1.0f), points[idx].toFloat(), center)
                    outlinePolygon.lineTo(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                    idx++
                }
                outlinePolygon.close()
            }
            val outlineStyle = StrokeStyle(2.0f, 0.0f, 0, 0, null, 30)
            DrawingScope.drawImageDefaults(scope, outlinePolygon, colorArgb, outlineStyle, 52)
        }
        return Unit
    }
}
