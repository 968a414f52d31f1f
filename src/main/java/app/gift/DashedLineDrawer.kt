/*
 * Draws a dashed stroke into a Compose DrawScope: a vertical centre line in mode 0, or a rounded
 * outline of the whole area in mode 1. The object holds its measurements and is invoked as a draw
 * callback. It reads the scope's size on each call, so it follows the area as it resizes.
 */
package app.gift

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Private, so mode is only 0 or 1; the public constructors differ only in argument order, and a
 * Color in second place selects the outline.
 */
class DashedLineDrawer private constructor(
    val mode: Int,
    val strokeWidth: Float,
    val dashOrRadius: Float,
    val color: Color
) {
    // Vertical dashed line through the horizontal centre; width and dash length in dp
    constructor(strokeWidth: Float, dashLength: Float, color: Color) : this(0, strokeWidth, dashLength, color)

    // Dashed rounded outline around the whole area; width and corner radius in px
    constructor(strokeWidth: Float, color: Color, cornerRadius: Float) : this(1, strokeWidth, cornerRadius, color)

    operator fun invoke(drawScope: DrawScope) {
        if (mode == 0) {
            val intervalPx = with(drawScope) { strokeWidth.dp.toPx() }
            val phasePx = with(drawScope) { dashOrRadius.dp.toPx() }
            // Example at density 2: dashLength 6 gives 12px dashes and 12px gaps because the one
            // value fills both slots, and strokeWidth 2 gives a 4px line.
            val pathEffect = android.graphics.DashPathEffect(floatArrayOf(phasePx, phasePx), 0f)
            val centerX = drawScope.size.width / 2f
            val startOffset = Offset(centerX, 0f)
            val endOffset = Offset(centerX, drawScope.size.height)
            drawScope.drawLine(
                color = color,
                start = startOffset,
                end = endOffset,
                strokeWidth = intervalPx,
                pathEffect = pathEffect.toComposePathEffect()
            )
        } else {
            // The dash pattern here is fixed at 4dp on and 3dp off, whatever the constructor
            // arguments.
            val pathEffect = android.graphics.DashPathEffect(
                floatArrayOf(with(drawScope) { 4.dp.toPx() }, with(drawScope) { 3.dp.toPx() }),
                0f
            )
            val stroke = Stroke(
                width = strokeWidth,
                pathEffect = pathEffect.toComposePathEffect()
            )
            
            drawScope.drawRoundRect(
                color = color,
                size = Size(drawScope.size.width, drawScope.size.height),
                cornerRadius = CornerRadius(dashOrRadius, dashOrRadius),
                style = stroke
            )
        }
    }

}
