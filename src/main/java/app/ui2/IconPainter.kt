/*
 * Draws a set of small vector figures on a Compose canvas and answers a few non-drawing requests,
 * all through one invoke whose integer kind selects the branch. Most drawing branches cast the
 * argument to DrawScope and read width and height from the 64-bit value that packSize returns:
 * width is in the upper 32 bits and height in the lower 32, each stored as raw float bits. They
 * then build Paths or packed offsets and draw with color read as a packed Compose color. Kinds 9
 * and 22 ignore the argument and return an IntOffset made from color, and kinds 6 and 7 hand off
 * to invokePending. The only state is the two constructor fields, and every call builds its paths
 * again, so nothing carries over between calls.
 */
package app.ui2

import android.graphics.DashPathEffect
import androidx.compose.ui.semantics.SemanticsConfiguration
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationRequest
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.dp
import libbridge.ColorBridge
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntOffset

/**
 * Shared one-argument callback: [kind] selects what runs on the argument,
 * mostly canvas drawing with [color], plus offset, semantics and notification callbacks.
 */
class IconPainter(
    val kind: Int,
    val color: Long
) : Function1<Any?, Any?> {

    /**
     * Drawing kinds fall through to the final return of Unit. Kinds 9 and 22 return an IntOffset
     * early, and kinds 6 and 7 return whatever invokePending gives. Every drawing branch begins
     * with an unchecked cast, so a param that is not a DrawScope, null included, fails with an
     * exception before anything is drawn. Kinds 0 to 28 each have their own branch. Any other
     * value, such as 29 or -1, takes the else branch and draws a check mark.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            // Fills a row of slanted stripes. Each stripe is a parallelogram 8 px wide along the
            // top edge, and its bottom edge is shifted left by the full height. Stripes start
            // every 16 px, so the gaps are also 8 px wide.
            0 -> {
                val d = param as DrawScope
                // The low 32 bits of the packed size are the height's float bits. Masking them out
                // and reinterpreting them gives h in pixels.
                val h = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt())
                // Upper 32 bits give the width. Adding the height gives a sweep wide enough to
                // reach past both edges even with the leftward slant. Example: a 100 × 20 canvas
                // gives span = 120.
                val span = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) + h
                var x = -span
                // x runs from -span to +span inclusive in 16 px steps. For span 120 that is 16
                // stripes, from x = -120 to x = 120, and the ones at either end lie entirely
                // outside the canvas.
                while (x <= span) {
                    val path = Path()
                    path.moveTo(x, 0f)
                    val x2 = x + 8f
                    path.lineTo(x2, 0f)
                    // Going down by h and left by h makes each side a 45° diagonal, whatever the
                    // canvas height.
                    path.lineTo(x2 - h, h)
                    path.lineTo(x - h, h)
                    path.close()
                    d.drawPath(path, Color((color).toULong()), style = Fill)
                    x += 16f
                }
            }
            // Draws four full-height vertical lines at 20, 40, 60 and 80 percent of the width.
            // Example: a width of 200 puts them at x = 40, 80, 120 and 160.
            1 -> {
                val d = param as DrawScope
                // Every line uses a colour built once by ColorBridge.copy from color with 0.18f,
                // not color itself.
                val lColor = ColorBridge.copy(color, 0.18f)
                listOf(0.2f, 0.4f, 0.6f, 0.8f).forEach { frac ->
                    val start = (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) * frac).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
                    // This is the same value that was just packed into the upper half of start,
                    // recomputed so that end shares start's x and the line stays vertical.
                    val x = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) * frac
                    val endY = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt())
                    // The lower half is masked after toLong because toLong sign-extends. A float
                    // with its sign bit set would otherwise fill the upper 32 bits with ones and
                    // overwrite the x half of the packed value.
                    val end = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xFFFFFFFFL)
                    // Line width is 1 dp converted with the scope's density, so it is 2 px at
                    // density 2. The packed longs go through packedOffset to become the start and
                    // end points.
                    d.drawLine(Color((lColor).toULong()), packedOffset(start), packedOffset(end), d.run { 1f.dp.toPx() })
                }
            }
            3 -> {
                val d = param as DrawScope
                // The 32 rays are 11.25° apart and run from radius 78 to 220. These radii are
                // fixed and do not follow packSize(d.size). Even indices are the 16 major rays, drawn with
                // the 0.55f variant and width 2.2; odd ones use 0.25f and width 1. Example: i = 8
                // gives angle π/2, so the ray starts at (cx, cy + 78).
                val cx = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) / 2f
                val cy = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()) / 2f
                val rInner = 78.0
                val rOuter = 220.0
                // Trig is done in Double and then narrowed to Float. The centre follows the canvas
                // size, but the ray lengths do not, so on a canvas under 440 px across the outer
                // ends lie past the edges.
                for (i in 0 until 32) {
                    val angle = i / 32.0 * Math.PI * 2
                    val isMajor = i % 2 == 0
                    val x1 = cx + (Math.cos(angle) * rInner).toFloat()
                    val y1 = cy + (Math.sin(angle) * rInner).toFloat()
                    val x2 = cx + (Math.cos(angle) * rOuter).toFloat()
                    val y2 = cy + (Math.sin(angle) * rOuter).toFloat()
                    // The stroke colour and width are picked per ray from isMajor, and both
                    // endpoints are packed x-high, y-low before packedOffset. Round caps add half
                    // the stroke width beyond each end.
                    d.drawLine(Color((ColorBridge.copy(color, if (isMajor) 0.55f else 0.25f)).toULong()), packedOffset((java.lang.Float.floatToRawIntBits(x1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y1).toLong() and 0xFFFFFFFFL)), packedOffset((java.lang.Float.floatToRawIntBits(x2).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y2).toLong() and 0xFFFFFFFFL)), if (isMajor) 2.2f else 1f, cap = StrokeCap.Round)
                }
            }
            // Draws two dashed, concentric circle outlines centred on the canvas, each with a 1 px
            // stroke. The outer one uses a 2 px on, 8 px off dash and a ColorBridge.copy variant
            // with 0.3f. The inner one uses 1 on, 5 off and a variant with 0.22f.
            4 -> {
                val d = param as DrawScope
                val cx = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) / 2f
                val cy = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()) / 2f

                // Both radii scale with the smaller side against a 380 unit reference. A 380 px
                // square gives radii 170 and 150, and a 190 × 400 canvas gives 85 and 75.
                val bladeLength = d.size.minDimension / 380f * 170f
                val gridLength = d.size.minDimension / 380f * 150f

                // The centre is packed x-high, y-low for packedOffset. The dash intervals are
                // plain pixels, not dp, so they do not grow with density.
                d.drawCircle(Color((ColorBridge.copy(color, 0.3f)).toULong()), bladeLength, packedOffset((java.lang.Float.floatToRawIntBits(cx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cy).toLong() and 0xFFFFFFFFL)), style = Stroke(1f, pathEffect = DashPathEffect(floatArrayOf(2f, 8f), 0f).toComposePathEffect()))
                d.drawCircle(Color((ColorBridge.copy(color, 0.22f)).toULong()), gridLength, packedOffset((java.lang.Float.floatToRawIntBits(cx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cy).toLong() and 0xFFFFFFFFL)), style = Stroke(1f, pathEffect = DashPathEffect(floatArrayOf(1f, 5f), 0f).toComposePathEffect()))
            }
            // Fills a rectangle inset 3 dp on every side. Example: at density 2 on a 100 × 60
            // canvas, the inset is 6 px and the rectangle is 88 × 48 at (6, 6).
            5 -> {
                val d = param as DrawScope
                val insetX = d.run { 3f.dp.toPx() }
                val insetY = d.run { 3f.dp.toPx() }
                // The OR operands are in the opposite order from the other branches, but the
                // result is the same: insetX sits in the upper half and insetY in the lower.
                val topLeft = (java.lang.Float.floatToRawIntBits(insetY).toLong() and 0xFFFFFFFFL) or
                    (java.lang.Float.floatToRawIntBits(insetX).toLong() shl 32)
                val w = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
                val h = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt())
                // The size is the canvas minus twice the inset on each axis. A canvas smaller than
                // 6 dp on either side gives a negative dimension here.
                val size = (java.lang.Float.floatToRawIntBits(w - 2f * insetX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(h - 2f * insetY).toLong() and 0xFFFFFFFFL)
                d.drawRect(Color((color).toULong()), packedOffset(topLeft), packedSize(size))
            }
            // Fills a disc with a radial gradient from the centre out to its edge.
            8 -> {
                val d = param as DrawScope
                // The two list entries are built from color with 0.5f and 0f, and the radius is
                // half of d.size.minDimension around the centre point.
                val colorsList = listOf(Color(ColorBridge.copy(color, 0.5f).toULong()), Color(ColorBridge.copy(color, 0f).toULong()))
                val centerX = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) / 2f
                val centerY = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()) / 2f
                val center = (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xFFFFFFFFL) or
                    (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32)
                // Only the brush is passed, so DrawScope's defaults supply the circle: its radius
                // is half of size.minDimension and its centre is the scope's centre. The
                // gradient's centre and radius match that circle, so the second colour lands
                // exactly on the rim.
                d.drawCircle(androidx.compose.ui.graphics.Brush.radialGradient(colorsList, androidx.compose.ui.geometry.Offset(centerX, centerY), d.size.minDimension / 2f))
            }
            // The argument is not used. color is read as two packed floats instead of a colour,
            // with x in the upper 32 bits and y in the lower.
            9 -> {
                val o = color
                val x = java.lang.Float.intBitsToFloat((o shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((o and 0xFFFFFFFFL).toInt())
                // roundToInt rounds halves upward. An x of 2.5f becomes 3 and a y of -1.5f becomes
                // -1, giving IntOffset(3, -1). The early return skips the shared return of Unit.
                return IntOffset(x.roundToInt(), y.roundToInt())
            }
            // Fills a single closed outline made of straight segments and cubic curves, all traced
            // in the unit box described below and then filled with color.
            10 -> {
                val d = param as DrawScope
                val sz = packSize(d.size)
                // The path is laid out in a 37 × 41 unit box, and each axis is scaled on its own,
                // so a non-matching aspect ratio stretches the shape. Every point is packed
                // with both scale factors and is then split back into its upper and lower floats.
                val vbW = 37f
                val vbH = 41f
                // Example: a 74 × 82 canvas gives scaleX = 2 and scaleY = 2, so the starting point
                // (35.1322, 2.95199) lands at (70.2644, 5.90398).
                val scaleX = java.lang.Float.intBitsToFloat((sz shr 32).toInt()) / vbW
                val scaleY = java.lang.Float.intBitsToFloat((sz and 0xFFFFFFFFL).toInt()) / vbH
                val path = Path()
                // Every coordinate below goes through pack-then-unpack, which returns the same
                // float that was multiplied. Only the product of a box coordinate and its axis
                // scale matters.
                path.moveTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.1322f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.95199f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.1322f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.95199f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(34.7411f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.73637f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(34.7411f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.73637f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(34.2992f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.62303f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(34.2992f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.62303f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(33.8496f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.62303f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(33.8496f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.62303f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(33.4f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.62303f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(33.4f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.62303f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(32.9581f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.73637f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(32.9581f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.73637f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(32.5671f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.95199f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(32.5671f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.95199f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                // Straight segments alternate with short cubic corners along the top edge, moving
                // leftward from x 35.1322 to about x 0 while y stays under 5.06 units.
                path.lineTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.9966f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.80541f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.9966f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.80541f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.8704f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.86759f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.8704f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.86759f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.7309f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.89999f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.7309f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.89999f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.5893f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.89999f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.5893f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.89999f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.4478f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.89999f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.4478f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.89999f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.3083f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.86759f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.3083f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.86759f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.182f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.80541f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(28.182f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.80541f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.lineTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(19.3946f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.28981f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(19.3946f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.28981f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(19.0264f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.099515f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(19.0264f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.099515f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(18.6158f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(18.6158f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(18.1987f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(18.1987f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(17.7817f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(17.7817f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(17.371f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.099515f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(17.371f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.099515f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(17.0028f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.28981f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(17.0028f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.28981f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.lineTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(8.21542f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.75487f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(8.21542f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.75487f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(8.09052f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.82123f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(8.09052f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.82123f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.95046f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.85601f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.95046f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.85601f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.80812f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.85601f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.80812f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.85601f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.66578f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.85601f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.66578f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.85601f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.52572f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.82123f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.52572f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.82123f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.40081f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.75487f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(7.40081f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.75487f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.lineTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(3.8304f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.90145f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(3.8304f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.90145f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(3.43932f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.68583f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(3.43932f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.68583f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(2.99741f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.57248f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(2.99741f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.57248f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(2.54782f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.57248f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(2.54782f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.57248f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(2.09823f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.57248f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(2.09823f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.57248f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(1.65632f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.68583f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(1.65632f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.68583f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(1.26524f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.90145f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(1.26524f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.90145f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.883539f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.12715f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.883539f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.12715f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.567146f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.44351f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.567146f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.44351f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.345813f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.82079f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.345813f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.82079f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.124481f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.19806f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.124481f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.19806f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.00548046f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.62386f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0.00548046f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.62386f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(5.05815f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(5.05815f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                // Straight left side at x = 0, running down from y 5.05815 to 19.38 units.
                path.lineTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(19.38f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(19.38f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                // This curve runs from the left side down to the lowest point, (18.1987, 40.4416).
                // The next curve mirrors it back up to the right side at x 36.3975.
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(31.0566f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(0f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(31.0566f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(16.1535f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(40.4416f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(16.1535f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(40.4416f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(18.1987f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(40.4416f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(18.1987f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(40.4416f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(20.2439f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(40.4416f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(20.2439f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(40.4416f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3975f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(31.0566f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3975f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(31.0566f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3975f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(19.38f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3975f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(19.38f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                // Straight right side back up to y 5.05815. The outline's extent is 36.3975 by
                // 40.4416 units, so it stops just short of the 37 × 41 box's right and bottom
                // edges.
                path.lineTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3975f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(5.05815f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3975f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(5.05815f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3849f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.63217f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.3849f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.63217f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.2624f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.21608f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.2624f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(4.21608f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.0414f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.84808f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(36.0414f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.84808f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                // This end point equals the move-to point, so the outline closes on itself before
                // close().
                path.cubicTo(java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.8203f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.48008f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.8203f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.48008f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.5077f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.17195f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.5077f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(3.17195f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.1322f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.95199f * scaleY).toLong() and 0xFFFFFFFFL)) shr 32).toInt()), java.lang.Float.intBitsToFloat((((java.lang.Float.floatToRawIntBits(35.1322f * scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(2.95199f * scaleY).toLong() and 0xFFFFFFFFL)) and 0xFFFFFFFFL).toInt()))
                // Closing adds no visible edge because the last curve already ended on the start
                // point. It only marks the contour as closed for the fill.
                path.close()
                d.drawPath(path, Color((color).toULong()), style = Fill)
            }
            // Kinds 2, 11 and 12 are library lambdas R8 merged into this class (their copy is
            // IconPainterLibrary.kt, left out). No built code creates them.
            2, 11, 12 -> throw IllegalStateException("IconPainter kind $kind is not built")
            // Kinds 6 and 7: the notification queues' refresh rule (IconPainterPending.kt).
            6, 7 -> return invokePending(param)
            // Fills two right triangles in opposite corners. The top-left one has a 36 dp leg
            // along the top edge and a 12 dp leg down the left edge, and the bottom-right one is
            // the same shape rotated half a turn. At density 1 on a 200 × 100 canvas, the second
            // triangle has corners (200, 100), (200, 88) and (164, 100).
            13 -> {
                val d = param as DrawScope
                // Both leg lengths are fixed in dp and do not follow the canvas size, so on a
                // canvas narrower than 36 dp the two triangles overlap.
                val ts = d.run { 36f.dp.toPx() }
                val ths = d.run { 12f.dp.toPx() }
                val path1 = Path()
                path1.moveTo(0f, 0f)
                path1.lineTo(0f, ths)
                path1.lineTo(ts, 0f)
                path1.close()
                d.drawPath(path1, Color((color).toULong()), style = Fill)
                val path2 = Path()
                // The second path starts at the bottom-right corner, which comes from the packed
                // size read as x = width and y = height.
                path2.moveTo(java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()), java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()))
                path2.lineTo(java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()), java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()) - ths)
                path2.lineTo(java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) - ts, java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()))
                path2.close()
                d.drawPath(path2, Color((color).toULong()), style = Fill)
            }
            // Strokes a rounded square with a check stroke inside it, on a 24 unit grid. The
            // square sits 4 units in from the top and left, measures 16 units, has 3 unit corners,
            // and every stroke is 2 units wide with round caps and joins.
            14 -> {
                val d = param as DrawScope
                // Only the width sets the scale, so the height is ignored and the figure stays
                // square. Example: a width of 48 gives sc = 2, so the square is at (8, 8) with
                // size 32 and the stroke is 4 px.
                val sc = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) / 24f
                val st = Stroke(sc * 2f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                val inset = 4f * sc
                val topLeft = (java.lang.Float.floatToRawIntBits(inset).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(inset).toLong() and 0xFFFFFFFFL)
                val boxSize = 16f * sc
                val size = (java.lang.Float.floatToRawIntBits(boxSize).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(boxSize).toLong() and 0xFFFFFFFFL)
                val corner = sc * 3f
                val cornerRadius = (java.lang.Float.floatToRawIntBits(corner).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(corner).toLong() and 0xFFFFFFFFL)
                d.drawRoundRect(Color((color).toULong()), packedOffset(topLeft), packedSize(size), packedCorner(cornerRadius), style = st)
                val path = Path()
                // The check runs through (8, 12), (11, 15) and (16, 8) in grid units. checkEnd is
                // reused as both the first x and the last y, and boxSize as the last x.
                val checkEnd = sc * 8f
                path.moveTo(checkEnd, sc * 12f)
                path.lineTo(11f * sc, sc * 15f)
                path.lineTo(boxSize, checkEnd)
                d.drawPath(path, Color((color).toULong()), style = st)
            }
            // Strokes a circle with two joined hands on a 14 unit grid scaled by width only. The
            // stroke is 2.2 units wide with round caps and joins.
            15 -> {
                val d = param as DrawScope
                val szPx = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
                val sc = szPx / 14f
                val st = Stroke(sc * 2.2f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                val rectSz = 12.6f * sc
                // The 12.6 unit circle is centred by splitting the leftover width, 1.4 units, into
                // 0.7 units each side. The same inset is used for y, so on a non-square canvas the
                // circle follows the width and not the height. Example: a width of 28 gives sc =
                // 2, a 25.2 px circle at (1.4, 1.4) and a 4.4 px stroke.
                val insetPx = (szPx - rectSz) / 2f
                val rect = androidx.compose.ui.geometry.Rect(
                    androidx.compose.ui.geometry.Offset(insetPx, insetPx),
                    androidx.compose.ui.geometry.Size(rectSz, rectSz)
                )
                val rectTopLeft = rect.topLeft
                val rectSize = rect.size
                // A 360° arc with useCenter false draws the full circle outline inside rect.
                d.drawArc(Color((color).toULong()), 0f, 360f, false, rectTopLeft, rectSize, style = st)
                val path = Path()
                // handX, 7 units, is both the vertical hand's x and the point where it turns. The
                // path goes (7, 4), then (7, 7), then (8.75, 8.16).
                val handX = sc * 7f
                path.moveTo(handX, 4f * sc)
                path.lineTo(handX, handX)
                path.lineTo(8.75f * sc, sc * 8.16f)
                d.drawPath(path, Color((color).toULong()), style = st)
            }
            // Strokes two open paths on a 14 unit grid scaled by width only, with a 2.2 unit round
            // stroke. The first is a left-pointing arrowhead with its tip at (2.33, 5.25).
            16 -> {
                val d = param as DrawScope
                val szPx = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
                val sc = szPx / 14f
                val st = Stroke(sc * 2.2f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                val path = Path()
                path.moveTo(sc * 5.25f, 8.16f * sc)
                path.lineTo(sc * 2.33f, sc * 5.25f)
                path.lineTo(sc * 5.25f, sc * 2.33f)
                d.drawPath(path, Color((color).toULong()), style = st)
                val path2 = Path()
                // The second path rises from (11.66, 11.66) to y 7.58 and curves into the row at y
                // 5.25. It then runs left to end on the first path's tip, so the two strokes meet
                // there.
                path2.moveTo(sc * 11.66f, sc * 11.66f)
                path2.lineTo(sc * 11.66f, 7.58f * sc)
                path2.cubicTo(sc * 11.66f, sc * 6.3f, sc * 10.63f, sc * 5.25f, sc * 9.33f, sc * 5.25f)
                path2.lineTo(sc * 2.33f, sc * 5.25f)
                d.drawPath(path2, Color((color).toULong()), style = st)
            }
            // Strokes a three-point check through (5, 12), (10, 17) and (19, 7) on a 24 unit grid.
            // Each axis is scaled on its own, and the stroke width follows the horizontal scale
            // only.
            17 -> {
                val d = param as DrawScope
                val w = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
                val h = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt())
                // Example: a 48 × 24 canvas gives sx = 2 and sy = 1, so the points become (10,
                // 12), (20, 17) and (38, 7) and the stroke is 6 px.
                val sx = w / 24f
                val sy = h / 24f
                val path = Path()
                path.moveTo(5 * sx, 12 * sy)
                path.lineTo(10 * sx, 17 * sy)
                path.lineTo(19 * sx, 7 * sy)
                val style = Stroke(sx * 3f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                d.drawPath(path, Color((color).toULong()), style = style)
            }
            // Strokes a right-pointing chevron through (9, 4), (17, 12) and (9, 20) on a 24 unit
            // grid, using the same per-axis scaling as kind 17 and a stroke of 2.4 horizontal
            // units.
            18 -> {
                val d = param as DrawScope
                val w = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
                val h = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt())
                val sx = w / 24f
                val sy = h / 24f
                val path = Path().apply {
                    moveTo(9 * sx, 4 * sy)
                    lineTo(17 * sx, 12 * sy)
                    lineTo(9 * sx, 20 * sy)
                }
                val style = Stroke(sx * 2.4f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                d.drawPath(path, Color((color).toULong()), style = style)
            }
            19 -> {
                val d = param as DrawScope
                // The 1f stroke is centred on the circle, so taking 0.5 off the radius puts the
                // stroke's outer edge at exactly half of d.size.minDimension.
                val radiusPx = d.size.minDimension / 2f - 0.5f
                // The dash pattern is 3 px on and 3 px off, in raw pixels, along the circle
                // outline.
                val dash = Stroke(1f, pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f).toComposePathEffect())
                d.drawCircle(Color((color).toULong()), radiusPx, d.center, style = dash)
            }
            // Draws a 1 px horizontal dashed line, 3 px on and 3 px off, across the full width at
            // half the height.
            20 -> {
                val d = param as DrawScope
                val midY = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()) / 2f
                val start = (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(midY).toLong() and 0xFFFFFFFFL)
                val endX = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
                // Same value as midY. Both ends share y, so the line is exactly horizontal.
                val endY = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt()) / 2f
                val end = (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xFFFFFFFFL)
                val lineWidth = 1f
                val dashes = floatArrayOf(3f, 3f)
                val pathEffect = DashPathEffect(dashes, 0f).toComposePathEffect()
                d.drawLine(Color((color).toULong()), packedOffset(start), packedOffset(end), lineWidth, pathEffect = pathEffect)
            }
            21 -> drawChevron(param)
            22 -> {
                // Same as kind 9: color is read as two packed floats and rounded into an
                // IntOffset, and the argument is ignored.
                val o = color
                val x = java.lang.Float.intBitsToFloat((o shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((o and 0xFFFFFFFFL).toInt())
                return IntOffset(x.roundToInt(), y.roundToInt())
            }
            23 -> drawBolt(param)
            24 -> drawTriangle(param)
            25 -> drawCircle(param)
            26 -> drawDashedLines(param)
            27 -> drawDashedCross(param)
            28 -> drawTwoStrokes(param)
            else -> {
                // Default for every kind without its own branch. It strokes a check through (5,
                // 12), (10, 17) and (20, 7) on a 24 unit grid scaled by width on both axes, with a
                // 2.4 unit stroke. It differs from kind 17 in its last point and in using a single
                // scale.
                val d = param as DrawScope
                val w = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
                val sc = w / 24f
                val path = Path().apply {
                    moveTo(5f * sc, 12f * sc)
                    lineTo(10f * sc, 17f * sc)
                    lineTo(20f * sc, 7f * sc)
                }
                val style = Stroke(sc * 2.4f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                d.drawPath(path, Color((color).toULong()), style = style)
            }
        }
        // Shared result for every drawing branch and for kinds 21 and 23 to 28, which run their
        // helper and fall through to here.
        return Unit
    }

    /**
     * Strokes two upward-pointing chevrons of the same shape, 5 units apart vertically, on a 24
     * unit grid scaled by width only. The lower one is drawn first.
     */
    private fun drawChevron(param: Any?) {
        val d = param as DrawScope
        val w = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt())
        val sc = w / 24f
        // The stroke is 3 grid units, so a width of 24 gives 3 px and a width of 48 gives 6 px.
        val sw = sc * 3f
        val st = Stroke(sw, cap = StrokeCap.Round, join = StrokeJoin.Round)
        // Lower, faded chevron
        val path1 = Path().apply {
            moveTo(6f * sc, 19f * sc)
            lineTo(12f * sc, 13f * sc)
            lineTo(18f * sc, 19f * sc)
        }
        d.drawPath(path1, Color((ColorBridge.copy(color, 0.55f)).toULong()), style = st)
        // Upper chevron
        val path2 = Path().apply {
            moveTo(6f * sc, 14f * sc)
            lineTo(12f * sc, 8f * sc)
            lineTo(18f * sc, 14f * sc)
        }
        d.drawPath(path2, Color((color).toULong()), style = st)
    }

    /**
     * The bolt is a closed six-point polygon on a 12-unit grid, scaled by d.size.minDimension so it
     * keeps its proportions.
     */
    private fun drawBolt(param: Any?) {
        val d = param as DrawScope
        // The scale follows the smaller side, but the polygon is not centred on the longer axis.
        // On a 48 × 24 canvas, sc = 2 and the bolt fills only the left 24 px, with the first point
        // at (13, 2).
        val sc = d.size.minDimension / 12f
        val path = Path().apply {
            moveTo(6.5f * sc, 1.0f * sc)
            lineTo(3.0f * sc, 6.5f * sc)
            lineTo(5.8f * sc, 6.5f * sc)
            lineTo(4.8f * sc, 11.0f * sc)
            lineTo(9.0f * sc, 4.5f * sc)
            lineTo(6.2f * sc, 4.5f * sc)
            close()
        }
        d.drawPath(path, Color((color).toULong()), style = Fill)
    }

    /**
     * Fills a triangle that spans the whole canvas: its apex is at the top centre and its base is
     * the bottom edge. A non-square canvas stretches it.
     */
    private fun drawTriangle(param: Any?) {
        val d = param as DrawScope
        val sz = packSize(d.size)
        val w = java.lang.Float.intBitsToFloat((sz shr 32).toInt())
        val h = java.lang.Float.intBitsToFloat((sz and 0xFFFFFFFFL).toInt())
        val path = Path().apply {
            moveTo(w / 2f, 0f)
            lineTo(w, h)
            lineTo(0f, h)
            close()
        }
        d.drawPath(path, Color((color).toULong()), style = Fill)
    }

    /**
     * Strokes a circle outline of 1 dp centred on the canvas.
     */
    private fun drawCircle(param: Any?) {
        val d = param as DrawScope
        // The radius is half the smaller side with no allowance for the stroke. Because the stroke
        // is centred on the path, half of its width lies beyond that radius, unlike kind 19, which
        // subtracts 0.5.
        val radiusPx = d.size.minDimension / 2
        val st = Stroke(d.run { 1f.dp.toPx() })
        d.drawCircle(Color((color).toULong()), radiusPx, d.center, style = st)
    }

    /**
     * Draws four full-height dashed vertical lines at 2, 25, 73 and 98 percent of the width, each
     * 1 dp wide. Example: a width of 200 puts them at x = 4, 50, 146 and 196.
     */
    private fun drawDashedLines(param: Any?) {
        val d = param as DrawScope
        val stripes = listOf(0.02f, 0.25f, 0.73f, 0.98f)
        // The dash is 4 dp on and 6 dp off, converted once and shared by all four lines through
        // one path effect.
        val dash = floatArrayOf(d.run { 4f.dp.toPx() }, d.run { 6f.dp.toPx() })
        val pathEffect = DashPathEffect(dash, 0f).toComposePathEffect()
        stripes.forEach { frac ->
            val xPx = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) * frac
            val start = (java.lang.Float.floatToRawIntBits(xPx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
            val endY = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt())
            val end = (java.lang.Float.floatToRawIntBits(xPx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xFFFFFFFFL)
            val lineWidth = d.run { 1f.dp.toPx() }
            d.drawLine(Color((color).toULong()), packedOffset(start), packedOffset(end), lineWidth, pathEffect = pathEffect)
        }
    }

    /**
     * Draws one dashed vertical line down the horizontal centre, from the top edge to the bottom
     * edge. It is 2 dp wide with 6 dp dashes and 6 dp gaps.
     */
    private fun drawDashedCross(param: Any?) {
        val d = param as DrawScope
        val dash = floatArrayOf(d.run { 6f.dp.toPx() }, d.run { 6f.dp.toPx() })
        val pathEffect = DashPathEffect(dash, 0f).toComposePathEffect()
        val startX = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) / 2f
        val start = (java.lang.Float.floatToRawIntBits(startX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
        val endX = java.lang.Float.intBitsToFloat((packSize(d.size) shr 32).toInt()) / 2f
        val endY = java.lang.Float.intBitsToFloat((packSize(d.size) and 0xFFFFFFFFL).toInt())
        // The OR operands are swapped relative to start, but endX still ends up in the upper half
        // and endY in the lower.
        val end = (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xFFFFFFFFL) or (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32)
        d.drawLine(Color((color).toULong()), packedOffset(start), packedOffset(end), d.run { 2f.dp.toPx() }, pathEffect = pathEffect)
    }

    /**
     * Strokes two upright rectangle outlines on a 24 unit grid scaled by width only, each 4 units
     * wide and 14 units tall starting at y 5. They are drawn with a 2.4 unit stroke and round
     * joins.
     */
    private fun drawTwoStrokes(param: Any?) {
        val d = param as DrawScope
        val sz = packSize(d.size)
        val w = java.lang.Float.intBitsToFloat((sz shr 32).toInt())
        val sc = w / 24.0f
        val widthPx = sc * 2.4f
        val xs = listOf(6f, 14f)
        // The left edges are at 6 and 14 units. On a width of 24 that gives rectangles at (6, 5)
        // and (14, 5), each 4 × 14 px, with a 4 px gap between them before the stroke width is
        // counted.
        xs.forEach { xVal ->
            val topLeft = (java.lang.Float.floatToRawIntBits(xVal * sc).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(5.0f * sc).toLong() and 0xFFFFFFFFL)
            val size = (java.lang.Float.floatToRawIntBits(4.0f * sc).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(sc * 14.0f).toLong() and 0xFFFFFFFFL)
            val st = Stroke(widthPx, cap = StrokeCap.Round, join = StrokeJoin.Round)
            d.drawRect(Color((color).toULong()), packedOffset(topLeft), packedSize(size), style = st)
        }
    }
}
