/*
 * Puts three drawing or animation steps behind one Function1, chosen by kind; target and value
 * mean different things for each kind. Kind 0 darkens the whole canvas except a rounded hole over
 * a Rect, and value is the corner radius in dp. Kind 1 turns a frame time into a scaled play time
 * for the transition held in target. Any other kind passes a float state and value to a graphics
 * layer scope.
 */
package app.calendar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToLong
import app.animation2.s1_2
import libbridge.ColorBridge

class CanvasEffectLambda(
	@JvmField val target: Any?,
	@JvmField val value: Float,
	@JvmField val kind: Int,
) : Function1<Any?, Any?> {
	
	/**
	 * Builds the layer-scope kind (2), with the float state as target.
	 */
	constructor(value: Float, state: MutableFloatState) : this(state, value, 2)
	
	override fun invoke(p1: Any?): Any? {
		when (this.kind) {
			0 -> {
				val rect = this.target as Rect
				val drawScope = p1 as DrawScope
				// Even-odd path: the whole canvas minus a rounded cut-out around the target rect
				val path = Path()
				path.fillType = PathFillType.EvenOdd
				path.addRect(Rect(Offset.Zero, drawScope.size))
				val radius: Float = with(drawScope) { Dp(this@CanvasEffectLambda.value).toPx() }
				val cornerRadius = CornerRadius(radius, radius)
				path.addRoundRect(
					RoundRect(
						rect.left,
						rect.top,
						rect.right,
						rect.bottom,
						cornerRadius,
						cornerRadius,
						cornerRadius,
						cornerRadius
					)
				)
				drawScope.drawPath(
					path,
					ColorBridge.copy(ColorBridge.getBlack(), 0.8f),
					style = Fill
				)
				return Unit
			}
			
			1 -> {
				val transition = this.target as s1_2
				val frameTimeNanos = p1 as Long
				val seeking = transition.g()
				val startTime = transition.g
				if (!seeking) {
					// Long.MIN_VALUE marks a start time that is not yet set. The first frame
					// therefore becomes time zero, and the flag in transition.a.I is set to true
					// once.
					if (startTime.longValue == Long.MIN_VALUE) {
						startTime.longValue = frameTimeNanos
						(transition.a.I as MutableState<Boolean>).value = true
					}
					var playTime = frameTimeNanos - startTime.longValue
					val durationScale = this.value
					// value divides the elapsed time: 2,000,000 ns elapsed at 2.0 gives 1,000,000.
					// A zero value skips the division, which avoids dividing by zero, and h
					// receives true in that case.
					if (durationScale != 0.0f) {
						playTime = (playTime.toDouble() / durationScale.toDouble()).roundToLong()
					}
					transition.n(playTime)
					transition.h(durationScale == 0.0f, playTime)
					return Unit
				}
				return Unit
			}
			
			else -> {
				val state = this.target as MutableFloatState
				val layerScope = p1 as GraphicsLayerScope
				layerScope.w(state.floatValue)
				layerScope.j(this.value)
				return Unit
			}
		}
	}
}
