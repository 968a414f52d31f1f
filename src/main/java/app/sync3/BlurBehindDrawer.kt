/*
 * Paints a filled rectangle the size of the draw area, shifted by the given offsets and rounded
 * when radius is positive. It serves as a drawBehind lambda and, on every call, writes its mask
 * filter and color into the shared paint before drawing.
 */
package app.sync3

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Custom drawing function to apply blur effect behind composables.
 * Uses a cached paint object.
 */
class BlurBehindDrawer(
    val paint: Paint,
    val filter: BlurMaskFilter?,
    val color: Color,
    val offsetX: Dp,
    val offsetY: Dp,
    val radius: Dp
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val canvas = drawContext.canvas
            // The filter and ARGB color go on the framework paint that backs the Compose paint, so
            // the draw call below uses them.
            val nativePaint = paint.asFrameworkPaint()
            nativePaint.maskFilter = filter
            nativePaint.color = color.toArgb()

            val left = offsetX.toPx()

            val top = offsetY.toPx()

            // Example: with offsetX 4dp at density 2, left is 8px; with an area 100px wide, right
            // is 108px.
            val right = left + size.width
            val bottom = top + size.height

            if (radius > 0.dp) {
                val radiusPx = radius.toPx()
                // Both corner radii get the same pixel value, so corners are circular.
                canvas.drawRoundRect(left, top, right, bottom, radiusPx, radiusPx, paint)
            } else {
                canvas.drawRect(left, top, right, bottom, paint)
            }
        }
    }
}
