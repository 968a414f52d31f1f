/*
 * Turns each drag step into a snap of an Animatable: the step is added to the current value with
 * no animation, in a coroutine on the given scope.
 */
package app.tabs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GestureChangeHandler(
    val scope: CoroutineScope,
    val state: Animatable<Float, AnimationVector1D>,
    val kind: Int,
) : Function2<PointerInputChange, Any, Unit> {
  override fun invoke(change: PointerInputChange, dragAmount: Any) {
    when (kind) {
      0 -> {
        // Only the vertical part counts: a step of (5, 12) moves the value by 12.
        val offset = dragAmount as Offset
        change.consume()
        scope.launch { state.snapTo(state.value + offset.y) }
      }
      else -> {
        val delta = dragAmount as Float
        change.consume()
        scope.launch { state.snapTo(state.value + delta) }
      }
    }
  }
}
