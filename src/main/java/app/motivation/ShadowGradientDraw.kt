/*
 * Converts the constructor's Dp values to pixels with density and builds a six-stop radial
 * gradient from the glow colors. It then strokes a rounded rect over the whole draw size with that
 * gradient.
 */
package app.motivation

import app.theme.GlowAccentColors
import app.theme.GlowColors
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.sqrt

/** drawBehind block: strokes a rounded rect over the whole size with a radial gradient. */
class ShadowGradientDraw(
    private val density: Density,
    private val radius: Float,
    private val blur: Float,
    private val x: Float,
    private val y: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawingScope: DrawScope) {
        val shadowColor = with(density) { Dp(radius).toPx() }
        val blurRadius = with(density) { Dp(radius).toPx() }
        // spreadRadius is radius in pixels squared.
        val spreadRadius = with(density) { Dp(radius).toPx() } * blurRadius
        val anchor = with(density) { Dp(blur).toPx() }
        // The gradient radius is sqrt(blur² + radius²) in pixels. Density 2, radius 3 and blur 4
        // give sqrt(64 + 36) = 10.
        val totalRadius = sqrt(with(density) { Dp(blur).toPx() } * anchor + spreadRadius)
        // xOffset becomes the stroke width.
        val xOffset = with(density) { Dp(x).toPx() }
        val yOffset = with(density) { Dp(y).toPx() }
        // The gradient center has shadowColor as x and 0 as y.
        val brush = Brush.radialGradient(
            *arrayOf(
                Pair(0f, Color(GlowColors.glowBase)),
                Pair(0.2f, Color(GlowColors.glowHighlight)),
                Pair(0.4f, Color(GlowAccentColors.glowMid)),
                Pair(0.6f, Color(GlowColors.glowBase)),
                Pair(0.8f, Color(GlowColors.glowEdge)),
                Pair(1f, Color(GlowColors.glowBase))
            ),
            center = Offset(shadowColor, 0f),
            radius = totalRadius
        )
        // The corner radius is yOffset on both axes.
        drawingScope.drawRoundRect(
            brush,
            Offset.Zero,
            drawingScope.size,
            CornerRadius(yOffset, yOffset),
            style = Stroke(width = xOffset)
        )
    }
}
