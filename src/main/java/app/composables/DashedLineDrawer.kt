/*
 * Implements the (DrawScope) -> Unit function type, so an instance can be passed wherever that
 * draw lambda is expected. It reads the size on every call, so the line follows the current canvas
 * size.
 */
package app.composables

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a dashed horizontal line across the vertical center of the canvas.
 */
internal class DashedLineDrawer(
    private val color: Color,
    private val strokeWidth: Float,
    private val dashOn: Float,
    private val dashOff: Float,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val centerY = scope.size.height / 2f
        // Phase 0 starts the pattern with a dash at x = 0. For example, dashOn 10 and dashOff 5
        // repeat every 15 pixels.
        scope.drawLine(
            color = color,
            start = Offset(0f, centerY),
            end = Offset(scope.size.width, centerY),
            strokeWidth = strokeWidth,
            pathEffect = DashPathEffect(
                floatArrayOf(dashOn, dashOff),
                0f,
            ).toComposePathEffect(),
        )
    }
}
