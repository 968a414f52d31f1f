/*
 * Reacts to values from a flow in one of three ways chosen by the constructor's kind, with the
 * four untyped slots cast to different types in each case. Kind 0 starts or ends a text input
 * session when a focus flag arrives. Kind 1 keeps running counts of press, hover and focus events
 * and mirrors them onto an indication node. Any other kind cancels the block launched for the
 * previous value, waits for it, then launches a new block for the latest value.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import kotlinx.coroutines.ChildJob
import coroutines.JobLaunch
import coroutines.WorkScope
import flow.ValueCollector
import flowinternal.LatestValueBlock
import flowinternal.ScopedChildCancelled
import flowinternal.TransformLatestFlow
import indication.IndicationNode
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEntered
import interaction.HoverExited
import interaction.InteractionEvent
import interaction.PressCancelled
import interaction.PressReleased
import interaction.PressStarted
import kotlin.jvm.internal.Ref
import layoutnode.DrawInvalidation
import textinput.ImeSettings
import textinput.InputService
import androidx.compose.foundation.text.selection.SelectionManager

/**
 * Flow collector whose behaviour is picked by [kind].
 */
class ScopedFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : ValueCollector {

    /**
     * Each branch casts first to fourth to the types it expects, so the caller must fill the slots
     * to match the kind or a ClassCastException is thrown.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val focused = value as Boolean
                val manager = third as SelectionManager
                val state = first as InputFieldState
                // A session starts only when the value is true and the state also reports focus;
                // in every other case, including true with no focus on the state, any session is
                // ended.
                if (focused && state.hasFocus()) {
                    InputSessions.start(second as InputService, state, manager.currentValue(), fourth as ImeSettings, manager.offsetMapping)
                } else {
                    InputSessions.end(state)
                }
            }
            1 -> {
                val event = value as InteractionEvent
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Release and cancel both undo a press, and event types not listed leave all three
                // counts unchanged.
                when (event) {
                    is PressStarted -> pressCount.element++
                    is PressReleased -> pressCount.element--
                    is PressCancelled -> pressCount.element--
                    is HoverEntered -> hoverCount.element++
                    is HoverExited -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                // A count above zero means the state is active, for example two PressStarted
                // events and one PressReleased leave the press count at 1, so the node stays
                // pressed.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focusedNow = focusCount.element > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focusedNow) {
                    node.isFocused = focusedNow
                    changed = true
                }
                // Redraw only when one of the states actually changed.
                if (changed) {
                    DrawInvalidation.invalidate(node)
                }
            }
            else -> {
                // The ref outlives single emits and carries the running child job from one value
                // to the next.
                val jobRef = first as Ref.ObjectRef<Any?>
                // Cancel the block started for the previous value before starting a new one.
                val previous = jobRef.element as ChildJob?
                if (previous != null) {
                    previous.cancel(ScopedChildCancelled("Child of the scoped flow was cancelled"))
                    // Joining waits until the old block has fully finished cancelling, so it is
                    // done before the block for the new value is launched.
                    previous.join()
                }
                // The new job is stored so the next emitted value can cancel it.
                jobRef.element = JobLaunch.launch(
                    second as WorkScope,
                    null,
                    LatestValueBlock(third as TransformLatestFlow, fourth as ValueCollector, value, null)
                )
            }
        }
    }
}
