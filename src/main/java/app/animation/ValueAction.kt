/*
 * Turns one shared float state into a single-argument function whose behaviour is chosen by kind:
 * kinds 0 to 3 read the state to set a graphics-layer scale or build an IntOffset, and the other
 * kinds write the argument into the state. An argument of the wrong type for its kind throws a
 * ClassCastException.
 */
package app.animation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import kotlin.math.min
import kotlin.math.roundToInt

internal class ValueAction(
    private val state: MutableFloatState,
    private val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                // The scale is clamped to 0..1 and the pivot is at the left edge, so the layer
                // grows rightward from the left.
                graphicsLayer.scaleX = (state.floatValue.coerceIn(minimumValue = 0.0f, maximumValue = 1.0f))
                graphicsLayer.transformOrigin = TransformOrigin(pivotFractionX = 0.0f, pivotFractionY = 0.5f)
                return Unit
            }
            1 -> {
                val x = state.floatValue.toInt()
                return IntOffset(x = x, y = 0)
            }
            2 -> {
                // Only negative values pass through, scaled by 0.3; for example, -50 gives -15,
                // and any positive value gives 0.
                val y = minOf(a = state.floatValue * 0.3f, b = 0.0f).roundToInt()
                return IntOffset(x = 0, y = y)
            }
            3 -> {
                val y = minOf(a = state.floatValue, b = 0.0f).roundToInt()
                return IntOffset(x = 0, y = y)
            }
            4 -> {
                state.floatValue = p1 as Float
                return Unit
            }
            5 -> {
                val newValue = state.floatValue + (p1 as Float)
                // A result at or below zero is dropped, so this kind only ever stores positive
                // values.
                if (newValue > 0.0f) {
                    state.floatValue = newValue
                }
                return Unit
            }
            6 -> {
                state.floatValue = p1 as Float
                return Unit
            }
            7 -> {
                val targetPadding = p1 as Float
                // The value only rises and is capped at 96; for example, 120 over a current 40
                // stores 96.
                if (targetPadding > state.floatValue) {
                    state.floatValue = min(a = targetPadding, b = 96.0f)
                }
                return Unit
            }
            else -> {
                val targetCollapsed = p1 as Float
                if (targetCollapsed > state.floatValue) {
                    state.floatValue = min(a = targetCollapsed, b = 96.0f)
                }
                return Unit
            }
        }
    }
}
