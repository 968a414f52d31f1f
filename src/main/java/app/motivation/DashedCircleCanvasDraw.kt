/*
 * Builds a set of parallel stripes. Each stripe is a rect dashLength tall and twice the larger
 * canvas side wide, and the stripes repeat every dashLength plus gapLength, shifted by offset. The
 * stripes are first collected into a path turned by a matrix. The same stripes are then painted as
 * horizontal gradient bars inside a 30 degree canvas rotation about the center. Last, the path is
 * filled on top with white whose alpha comes from progress times scale. Both passes use the same
 * period, phase and diameter, so they stay in step when offset changes.
 */
package app.motivation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.theme.GlowAccentColors
import app.theme.GlowColors
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import libbridge.ColorBridge
import androidx.compose.ui.graphics.Path

/**
 * Canvas block: fills the canvas with gradient stripes rotated by 30 degrees around the center,
 * then draws the same stripes as a path whose alpha follows [progress] * [scale].
 */
class DashedCircleCanvasDraw(
    private val offset: Float,
    private val dashLength: Float,
    private val gapLength: Float,
    private val progress: Float,
    private val scale: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawingScope: DrawScope) {
        val size = drawingScope.size
        val center = size.center
        val period = gapLength + dashLength
        // With dash 10, gap 6 and offset 37, period is 16 and phase is 5, so every stripe moves up
        // by 5. A negative offset gives a negative phase, because Kotlin's % keeps the sign of the
        // dividend.
        val phase = offset % period
        // The larger side is doubled. For example, 300 by 200 gives a diameter of 600.
        val diameter = maxOf(size.width, size.height) * 2f
        with(drawingScope) {
            val colors = listOf(
                Color(ColorBridge.getTransparent().toULong()),
                Color(GlowColors.glowBase),
                Color(GlowColors.glowHighlight),
                Color(GlowAccentColors.glowMid),
                Color(GlowAccentColors.glowShine),
                Color(GlowColors.glowBase),
                Color(GlowColors.glowEdge),
                Color(GlowColors.glowBase),
                Color(ColorBridge.getTransparent().toULong())
            )
            val dashedPath = Path()
            val xform = Matrix()
            xform.translate(center.x, center.y)
            xform.rotateZ(30f)
            // y runs from -diameter to diameter inclusive, so diameter 600 and period 16 give 76
            // stripes.
            var y = -diameter
            while (y <= diameter) {
                val rectLeft = -diameter / 2f
                val rectTop = y - phase
                val rectRight = diameter / 2f
                val rectBottom = rectTop + dashLength
                val dashPath = Path()
                dashPath.addRect(Rect(rectLeft, rectTop, rectRight, rectBottom), Path.Direction.CounterClockwise)
                // Each rect is moved by xform, which combines a translation to the center with a
                // 30 degree Z rotation, so the finished path is already turned.
                dashPath.transform(xform)
                dashedPath.addPath(dashPath)
                y += period
            }
            // The stripes are drawn turned by 30 degrees about the center; the canvas is restored
            // after them, even if a draw throws.
            rotate(30f, center) {
                var y2 = -diameter
                while (y2 <= diameter) {
                    val rectLeft = -diameter / 2f
                    val rectTop = y2 - phase
                    val rectRight = diameter / 2f
                    // The gradient spans each bar's full width, so every bar fades to transparent
                    // at both ends.
                    val brush = Brush.horizontalGradient(colors, rectLeft, rectRight)
                    val topLeft = Offset(rectLeft, rectTop)
                    // The height term works out to dashLength.
                    val rectSize = Size(rectRight - rectLeft, rectTop + dashLength - rectTop)
                    drawingScope.drawRect(brush, topLeft, rectSize)
                    y2 += period
                }
            }
            // This is drawn after the rotate block, so only xform turns it. Progress 0.8 and scale
            // 1.5 give 1.2, which is clamped to an alpha of 1.
            drawingScope.drawPath(
                dashedPath,
                Color(ColorBridge.copy(ColorBridge.getWhite(), (progress * scale).coerceIn(0f, 1f)).toULong())
            )
        }
    }
}
