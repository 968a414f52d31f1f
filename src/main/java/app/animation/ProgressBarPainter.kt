/*
 * Draws a top-down progress column into a Compose DrawScope. It paints a full-canvas track, then a
 * brush fill from the top edge down to the fill end, then optionally a glow-and-core dot at that
 * end. Because the painter is itself a function of DrawScope, it can be passed wherever a draw
 * lambda is expected. All inputs are fixed at construction, so each call redraws the same picture
 * scaled to the current canvas; later shapes paint over earlier ones.
 */
package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Paints the vertical progress bar: background + fill.
 */
internal class ProgressBarPainter(
    private val fraction: Double,
    private val size: Float,
    private val color: Long,
    private val brush: Brush,
    private val alpha: Float,
    private val highlight: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
                val canvasHeight = scope.size.height
                val canvasWidth = scope.size.width
                // Fraction is not clamped here; with height 200 and fraction 0.5 the fill reaches
                // 100.
                val fillHeight = canvasHeight * fraction.toFloat()
                // Pull the fill end back by half the dot size, never below zero.
                val radius = size / 2f
                // With fill height 100 and size 8, fillEnd is 96; with fill height 3 it coerces to
                // 0.
                val fillEnd = (fillHeight - radius).coerceAtLeast(0f)

                // Background track
                scope.drawRect(
                    color = Color(color.toULong()),
                    size = scope.size,
                )

                // Fill (progress portion)
                if (fillEnd > 0f) {
                    // Anchored at the top-left, so progress grows downward; alpha affects only
                    // this fill, not the track.
                    scope.drawRect(
                        brush = brush,
                        topLeft = Offset.Zero,
                        size = Size(canvasWidth, fillEnd),
                        alpha = alpha,
                    )
                }

                // Highlight dot at current position
                if (highlight && fraction > 0.02) {
                    // The glow radius equals size, twice the core's size / 2. Fractions up to 0.02
                    // draw no dot.
                    val cx = canvasWidth / 2f
                    // Glow
                    scope.drawCircle(
                        color = Color(DayProgressBarKt.COLOR_PRIMARY.toULong()).copy(alpha = 0.7f),
                        radius = size,
                        center = Offset(cx, fillEnd),
                    )
                    // Bright center
                    scope.drawCircle(
                        color = Color(DayProgressBarKt.COLOR_PRIMARY.toULong()),
                        radius = size / 2f,
                        center = Offset(cx, fillEnd),
                    )
                }
    }
}
