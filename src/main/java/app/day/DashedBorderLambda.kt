/*
 * Provides one function object that works in one of two modes. Kind 0 returns an integer offset
 * that centers a width-by-height box on a packed position, measured relative to an anchor state.
 * Kind 1 is invoked with a DrawScope and strokes a dashed rounded rectangle inside the scope's
 * bounds. Each constructor fixes the kind and decides what packedValue and payload hold, and
 * invoke casts them back according to the kind.
 */
package app.day

import android.graphics.DashPathEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Shared body of a centering offset lambda (kind 0) and a dashed rounded border lambda (kind 1).
 * In border mode [width] is the stroke width and [height] the corner radius, both in dp.
 */
class DashedBorderLambda : (Any?) -> Any? {
    /**
     * Only the constructors set this: the four-argument border constructor sets 1 and the position
     * constructor sets 0. Any value other than 0 takes the border branch.
     */
    val kind: Int
    val width: Float
    val height: Float
    /**
     * In kind 0 the x float's bits sit in the high 32 bits and the y float's bits in the low 32
     * bits. In kind 1 the bits are passed to Color as a ULong.
     */
    val packedValue: Long
    /**
     * This holds a FloatArray in kind 1 and a MutableState<Offset> in kind 0. invoke casts it
     * unchecked according to kind.
     */
    val payload: Any

    constructor(width: Float, height: Float, color: Long, intervals: FloatArray) {
        kind = 1
        this.width = width
        this.height = height
        packedValue = color
        payload = intervals
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val anchor = payload as MutableState<Offset>
                // For example, a packed x of 100f, an anchor x of 20 and a width of 30 give 100 -
                // 20 - 15 = 65. toInt truncates toward zero, so -0.7 becomes 0.
                val x = Float.fromBits((packedValue shr 32).toInt()) - anchor.value.x - width / 2.0f
                val y = Float.fromBits((packedValue and 0xffffffffL).toInt()) - anchor.value.y - height / 2.0f
                return IntOffset(x.toInt(), y.toInt())
            }

            else -> {
                val intervals = payload as FloatArray
                val scope = receiver as DrawScope

                // toPx uses the scope's density, so a width of 2 dp at density 3 gives 6 px.
                val strokeWidth = with(scope) { Dp(width).toPx() }
                val radius = with(scope) { Dp(height).toPx() }
                // The stroke is centered on the rectangle's edge, so insetting by half its width
                // keeps it inside the bounds. With a 6 px stroke on a 100x50 px scope, the
                // rectangle starts at (3,3) with size 94x44.
                val inset = strokeWidth / 2

                // The intervals are alternating on and off lengths in pixels, and the phase is 0.
                // Android's DashPathEffect rejects arrays shorter than two.
                val style = Stroke(
                    width = strokeWidth,
                    pathEffect = DashPathEffect(intervals, 0.0f).toComposePathEffect()
                )

                scope.drawRoundRect(
                    color = Color(packedValue.toULong()),
                    topLeft = Offset(inset, inset),
                    size = Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth),
                    cornerRadius = CornerRadius(radius, radius),
                    style = style
                )
                // The receiver is used only here, as the DrawScope. Kind 0 ignores it.
                return Unit
            }
        }
    }

    constructor(position: Long, width: Float, height: Float, anchor: MutableState<Offset>) {
        kind = 0
        packedValue = position
        this.width = width
        this.height = height
        payload = anchor
    }
}
