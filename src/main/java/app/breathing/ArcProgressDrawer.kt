/*
 * Draws a dashed arc track, a solid overlay along the same curve, and a filled dot with a ring at
 * the overlay's end, as a function value that fits anywhere a DrawScope lambda is expected. Points
 * come from AuthHelpers.arcPosition at evenly spaced t values, and the overlay spans t from 0 to
 * progressState.value, which is read while drawing so Compose can redraw when it changes.
 */
package app.breathing

import android.graphics.DashPathEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.auth2.AuthHelpers

internal class ArcProgressDrawer(
    private val startInset: Dp,
    private val endInset: Dp,
    private val strokeWidth: Dp,
    private val arcSize: Dp,
    private val dotRadius: Dp,
    private val trackColor: Color,
    private val dashIntervals: FloatArray,
    private val progressColor: Color,
    private val startDotColor: Color,
    private val endDotColor: Color,
    private val progress: Float,
    private val progressState: MutableState<Float>
) : (DrawScope) -> Unit {


    override fun invoke(canvas: DrawScope) = canvas.run {
        // The span subtracts both insets from the width, and midX is half that span, not the point
        // midway between the insets.
        val endX = size.width - startInset.toPx() - endInset.toPx()
        val midX = endX / 2f

        val strokeW = strokeWidth.toPx()
        // dotR, half of arcSize, is the radius of both circles, while dotRadius only sets the
        // ring's stroke width.
        val dotR = (arcSize / 2).toPx()
        val dotRPx = dotRadius.toPx()

        // Full background track
        val basePath = Path()
        val samples = 1200

        // The loop visits 1201 points, so t runs from 0 to 1 inclusive, and each y is flipped
        // against the canvas height.
        repeat(samples + 1) { i ->
            val t = i / samples.toFloat()
            val pos = AuthHelpers.arcPosition(progress, startInset.toPx(), endX, endInset.toPx(), midX, t)
            val y = size.height - pos.y

            if (i == 0) {
                basePath.moveTo(pos.x, y)
            } else {
                basePath.lineTo(pos.x, y)
            }
        }

        drawPath(
            path = basePath,
            color = trackColor,
            style = Stroke(
                width = strokeW,
                cap = StrokeCap.Round,
                pathEffect = DashPathEffect(dashIntervals, 0f).toComposePathEffect()
            )
        )

        // Animated progress path and end dot
        val progressPath = Path()
        val partialT = progressState.value
        // Truncating keeps the overlay on the same grid: 0.5 gives 600 and draws points 0 to 600,
        // while any value below 1/1200 draws no overlay.
        val sampleCount = (partialT * samples).toInt()

        if (sampleCount > 0) {
            for (i in 0..sampleCount) {
                val t = i / samples.toFloat()
                val pos = AuthHelpers.arcPosition(progress, startInset.toPx(), endX, endInset.toPx(), midX, t)
                val y = size.height - pos.y
                if (i == 0) {
                    progressPath.moveTo(pos.x, y)
                } else {
                    progressPath.lineTo(pos.x, y)
                }
            }

            drawPath(
                path = progressPath,
                color = progressColor,
                style = Stroke(
                    width = strokeW,
                    cap = StrokeCap.Round
                )
            )
        }

        // The dot uses the exact value rather than the truncated sample, so it can sit up to one
        // sample past the overlay's end.
        val endPos = AuthHelpers.arcPosition(progress, startInset.toPx(), endX, endInset.toPx(), midX, progressState.value)
        val centerY = size.height - endPos.y
        val center = Offset(endPos.x, centerY)
        drawCircle(startDotColor, dotR, center)
        drawCircle(endDotColor, dotR, center, style = Stroke(dotRPx))
    }
}
