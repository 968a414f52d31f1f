/*
 * Holds three suspend helpers that must run in a coroutine: a linear 0-to-1 animation written into
 * a MutableState, a vertical scroll of a semantics node by a delta, and a choice between two
 * values on an r4_2 state passed on with a velocity.
 */
package app.breathing

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.coroutines.tasks.r4_2

internal object ProgressAnimationJob {

    suspend fun animateProgress(
        progressState: MutableState<Float>,
        durationSeconds: Float
    ) {
        // Resetting first makes the animation start from 0 even if the state held an earlier
        // value. A duration of 2.5 seconds becomes 2500 ms.
        progressState.value = 0f
        val duration = tween<Float>(
            durationMillis = (durationSeconds * 1000).toInt(),
            easing = LinearEasing
        )
        animate(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = duration,
            block = { value, _ -> progressState.value = value }
        )
    }

    suspend fun animateValue(
        node: SemanticsNode,
        delta: Float
    ): Float {
        val setProgress = node.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
            ?: error("Required value was null.")
        // Throws when the node has no vertical scroll range
        node.unmergedConfig[SemanticsProperties.VerticalScrollAxisRange]

        // The result is the y of the offset the action reports, which can be less than delta.
        return setProgress(Offset(0f, delta)).y
    }

    suspend fun animateSelection(
        state: r4_2,
        velocity: Float
    ) {
        val draggableState = state.b
        val currentValue = draggableState.g.value
        val nextValue = draggableState.c(draggableState.f(), velocity, currentValue)
        // Both branches make the same call and differ only in the value passed: nextValue when the
        // check is true, otherwise currentValue. The cast throws if the result is not a Boolean.
        if (!(draggableState.d.invoke(nextValue) as Boolean)) {
            androidx.compose.material3.internal.a_2.b(draggableState, currentValue, velocity)
        } else {
            androidx.compose.material3.internal.a_2.b(draggableState, nextValue, velocity)
        }
    }
}
