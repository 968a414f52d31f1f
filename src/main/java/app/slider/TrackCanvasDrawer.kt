/*
 * Draws a horizontal strip of pill-shaped bars, one per entry in steps, around the value in
 * offsetState, which is compared directly with the bar indices. Each bar's height, colour and x
 * come from its distance to that value, so the strip shifts and reshapes as the state changes.
 */
package app.slider

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Draws one rounded bar per step; bars close to the current position grow taller
 * and blend towards the second color.
 */
class TrackCanvasDrawer(
    val minDotSize: Dp,
    val maxDotSize: Dp,
    val dotSpacing: Dp,
    val dotGap: Float,
    val density: Density,
    val steps: List<Float>,
    val activeColor: Color,
    val inactiveColor: Color,
    val offsetX: Float,
    val offsetState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawingScope: DrawScope) {
        val minDotPx = with(drawingScope) { minDotSize.toPx() }
        val maxDotPx = with(drawingScope) { maxDotSize.toPx() }
        val spacingPx = with(drawingScope) { dotSpacing.toPx() }
        val gapPx = density.density * dotGap
        val canvasHeight = drawingScope.size.height * 0.62f
        steps.forEachIndexed { index, _ ->
            val currentPosition = index.toFloat()
            // Closeness runs from 1 at the current value down to 0 one step away: with a value of
            // 2.3, bar 2 gets 0.7, bar 3 gets 0.3 and every other bar gets 0.
            val distance = max(
                0.0f,
                1.0f - min(1.0f, abs(currentPosition - offsetState.value))
            )
            // Height goes from maxDotPx at closeness 0 to spacingPx at closeness 1, with the 0.9
            // power bending the curve slightly.
            val dotHeight = (spacingPx - maxDotPx) * distance.toDouble().pow(0.9).toFloat() + maxDotPx
            val color = lerp(activeColor, inactiveColor, distance)
            // The bar at the current value lands on offsetX, and each index further away moves it
            // by gapPx, which is dotGap dp times the density.
            val x = (currentPosition - offsetState.value) * gapPx + offsetX
            val halfWidth = minDotPx / 2
            drawingScope.drawRoundRect(
                color = color,
                topLeft = Offset(x - halfWidth, canvasHeight - dotHeight / 2),
                size = Size(minDotPx, dotHeight),
                cornerRadius = CornerRadius(halfWidth, halfWidth)
            )
        }
    }
}
