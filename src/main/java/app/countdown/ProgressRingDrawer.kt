package app.countdown

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws the countdown ring: a faint full track, the progress arc starting at the top,
 * and a dot marking where the arc ends.
 */
class ProgressRingDrawer(
    private val strokeDp: Dp,
    private val progress: State<Float>,
) : (DrawScope) -> Unit {
    /**
     * Reads progress.value only here, in the draw phase, so each animation frame redraws the
     * canvas without recomposing the caller.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokePx = strokeDp.toPx()
            // Inset the ring so the stroke and the end dot stay inside the canvas.
            val ringRadius = size.minDimension / 2f - strokePx * 2f
            val ringCenter = Offset(size.width / 2f, size.height / 2f)
            val ringDiameterPx = ringRadius * 2f
            val ringSize = Size(ringDiameterPx, ringDiameterPx)
            val topLeft = Offset(ringCenter.x - ringRadius, ringCenter.y - ringRadius)
            val fill = Color.White

            drawArc(
                color = fill.copy(alpha = 0.18f),
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = ringSize,
                style = Stroke(width = strokePx),
            )

            // Angles run clockwise from 3 o'clock, so -90 starts at 12, and progress 0.25 sweeps
            // 90 degrees to 3 o'clock. Values outside 0..1 are not clamped here.
            drawArc(
                color = fill,
                startAngle = -90f,
                sweepAngle = progress.value * 360f,
                useCenter = false,
                topLeft = topLeft,
                size = ringSize,
                style = Stroke(width = strokePx, cap = StrokeCap.Round),
            )

            // Angle of the arc's end, measured from 12 o'clock.
            val angle = progress.value * (2.0 * PI) - PI / 2.0
            // The dot radius is strokePx + 2, e.g. 10px for an 8px stroke, which fits within the
            // 16px inset above.
            drawCircle(
                color = fill,
                radius = strokePx + 2f,
                center = Offset(
                    ringCenter.x + (cos(angle) * ringRadius).toFloat(),
                    ringCenter.y + (sin(angle) * ringRadius).toFloat(),
                ),
            )
        }
    }
}
