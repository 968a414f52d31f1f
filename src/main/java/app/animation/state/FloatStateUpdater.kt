/*
 * Updates one float state from a two-argument callback, chosen by kind. Kinds 0 and 3 take a
 * pointer change and a drag amount and add the amount to the current value. Every other kind
 * overwrites the state with the first argument as a Float.
 */
package app.animation.state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class FloatStateUpdater(
    val state: MutableFloatState,
    val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p0: Any?, p1: Any?) {

        when (kind) {

            0 -> {
                p0 as PointerInputChange
                val delta = p1 as Float

                state.floatValue = state.floatValue + delta
            }

            3 -> {
                val change = p0 as PointerInputChange
                val dragAmount = p1 as Offset

                // Consuming the change stops other pointer handlers from acting on this drag
                // again, and only kind 3 does it. Kind 0 adds its delta and leaves the change
                // unconsumed.
                change.consume()

                // Only the horizontal component of the drag is added.
                val deltaX = dragAmount.x

                state.floatValue = state.floatValue + deltaX
            }

            1, 2, 4, 5, 6, 7, 8, 9 -> {
                val b = p1 as Float
                state.floatValue = p0 as Float
            }

            else -> {
                val c = p1 as Float
                state.floatValue = p0 as Float
            }
        }
    }
}
