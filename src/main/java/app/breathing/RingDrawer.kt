/*
 * Paints a horizontal pill-shaped progress bar as a draw lambda that a Canvas can call. It draws a
 * full-size track in backgroundColor, then a left-aligned gradient bar whose width is the progress
 * fraction of the canvas width.
 */
package app.breathing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class RingDrawer(
    val backgroundColor: Color,
    private val progress: Float,
    val startColor: Color,
    val endColor: Color
) : (DrawScope) -> Unit {
    // Rounded track over the full size, then a gradient fill up to the progress fraction
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Half the height as the corner radius makes both ends fully round; for example, a height
        // of 20 gives a radius of 10.
        val radius = height / 2f
        drawScope.drawRoundRect(
            color = backgroundColor,
            topLeft = Offset(0f, 0f),
            size = Size(width, height),
            cornerRadius = CornerRadius(radius, radius)
        )
        // Zero or negative progress draws only the track. Progress is used unclamped, so a value
        // of 1.5 gives a bar 1.5 times the canvas width.
        if (progress > 0f) {
            val filledWidth = width * progress
            // The gradient ends at the filled edge, so the whole color range spans the visible
            // bar. For example, width 200 with progress 0.25 gives filledWidth 50, and the
            // gradient runs from 0 to 50.
            val brush = Brush.linearGradient(
                colors = listOf(startColor, endColor),
                start = Offset(0f, 0f),
                end = Offset(filledWidth, 0f)
            )
            drawScope.drawRoundRect(
                brush = brush,
                topLeft = Offset(0f, 0f),
                size = Size(filledWidth, height),
                cornerRadius = CornerRadius(radius, radius)
            )
        }
    }
}
