/*
 * Wraps two unrelated behaviours in one function object; the constructor used fixes kind, and the
 * shared fields mean different things per kind. Kind 0 ignores its argument and returns an
 * IntOffset: the ScreenState anchor's left and bottom edges plus two dp offsets converted with the
 * stored Density. Kind 1 expects a DrawScope. For each angle offset in its list, it draws a
 * pie-slice wedge from the canvas center, rotated by the current State<Float> value, filled with a
 * radial gradient and then overlaid with a white wash. Callers cast the result to the type their
 * branch returns.
 */
package app.viewstate

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Shared lambda body: kind 0 positions the dropdown below its anchor,
 * kind 1 draws the rotating arc segments onto a canvas.
 */
class ArcSpinnerDrawLambda : (Any?) -> Any {
    /**
     * 0 selects positioning; any other value selects drawing.
     */
    val kind: Int
    /**
     * Kind 0 stores the ScreenState here and the Density in second; kind 1 stores the offset list
     * and the rotation State.
     */
    val first: Any?
    val second: Any?
    val spacing: Float
    /**
     * Kind 0: vertical dp offset; kind 1: the sweep of each wedge in degrees.
     */
    val sweepAngle: Float

    constructor(
        state: ScreenState,
        density: Density,
        spacing: Float,
        sweepAngle: Float
    ) {
        this.kind = 0
        this.first = state
        this.second = density
        this.spacing = spacing
        this.sweepAngle = sweepAngle
    }

    constructor(
        dataList: List<Number>,
        spacing: Float,
        state: State<Float>,
        sweepAngle: Float
    ) {
        this.kind = 1
        this.first = dataList
        this.spacing = spacing
        this.second = state
        this.sweepAngle = sweepAngle
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val screenState = first as ScreenState
                val density = second as Density
                // The anchor and the converted offset are truncated separately: a left edge of
                // 100.7px plus 8dp at density 2 gives 100 + 16 = 116.
                val x = screenState.anchorBounds.value.left.toInt() + with(density) { Dp(spacing).toPx() }.toInt()
                val y = screenState.anchorBounds.value.bottom.toInt() + with(density) { Dp(sweepAngle).toPx() }.toInt()
                return IntOffset(x, y)
            }
            else -> {
                val dataList = first as List<Number>
                val state = second as State<Float>
                val drawScope = input as DrawScope
                val center = drawScope.size.center
                // Radius reaching the corners of the canvas
                val longHypot = hypot(drawScope.size.width, drawScope.size.height)
                val arc = Path()

                for (item in dataList) {
                    val offset = item.toFloat()
                    // A rotation of 350 with an offset of 30 gives 20 degrees; negative sums stay
                    // negative after %, which cos and sin handle the same way.
                    val startAngle = (state.value + offset) % 360.0f
                    val radians = Math.toRadians(startAngle.toDouble()).toFloat()
                    val path = Path()
                    // The line runs from the center to the rim at startAngle. With forceMoveTo
                    // false, the arc continues from that rim point, and close() returns to the
                    // center, making a pie slice.
                    path.moveTo(center.x, center.y)
                    path.lineTo(
                        cos(radians.toDouble()).toFloat() * longHypot + center.x,
                        sin(radians.toDouble()).toFloat() * longHypot + center.y
                    )
                    // Bounds of the circle of radius longHypot around the center, the same circle
                    // the radial line ends on.
                    val x0 = center.x - longHypot
                    val y0 = center.y - longHypot
                    val x1 = center.x + longHypot
                    val y1 = center.y + longHypot
                    path.arcTo(Rect(x0, y0, x1, y1), startAngle, sweepAngle, false)
                    path.close()
                    arc.addPath(path)
                    // The gradient spans from the center out to longHypot, so its stops at 0.2,
                    // 0.5 and 0.8 fall at those fractions of the radius.
                    val brush = Brush.radialGradient(
                        0.0f to Color.Transparent,
                        0.2f to Color.Black.copy(alpha = 0.5f),
                        0.5f to Color.White.copy(alpha = 0.2f),
                        0.8f to Color.Black.copy(alpha = 0.5f),
                        1.0f to Color.Transparent,
                        center = center,
                        radius = longHypot
                    )
                    drawScope.drawPath(path, brush)
                    // Alpha is spacing × 0.05 clamped to 0..1: a spacing of 4 gives 0.2, and 20 or
                    // more gives opaque white.
                    drawScope.drawPath(path, Color.White.copy(alpha = (spacing * 1.0f * 0.05f).coerceIn(0.0f, 1.0f)))
                }
                // Unit is returned because the function type requires Any.
                return Unit
            }
        }
    }
}
