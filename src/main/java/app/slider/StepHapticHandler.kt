/*
 * Turns thumb drags into step selections; only a change of index updates stepState and
 * offsetState, calls onStepSelected and vibrates.
 */
package app.slider

import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.roundToInt

/**
 * Drag handler for the slider thumb: snaps to the nearest step and gives haptic feedback
 * whenever the selected step changes.
 */
class StepHapticHandler(
    val startOffset: Float,
    val maxOffset: Float,
    val stepWidth: Float,
    val hapticView: View,
    val steps: List<Int>,
    val onStepSelected: (Int) -> Unit,
    val offsetState: MutableFloatState,
    val stepState: MutableIntState
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        val state = offsetState.floatValue
        // Pointer x is local to the thumb box, so subtracting the radius gives the distance from
        // the thumb's centre: with offsetState at 100, the pointer 60 px right of centre and 100
        // px steps, the sum 160 is clamped to 0 to maxOffset and rounds to index 2.
        val rawOffset = change.position.x - startOffset
        val offset = (rawOffset + state).coerceIn(0.0f, maxOffset)
        val index = if (steps.size > 1) {
            (offset / stepWidth).roundToInt().coerceIn(0, steps.size - 1)
        } else {
            0
        }
        if (index != stepState.intValue) {
            stepState.intValue = index
            offsetState.floatValue = stepWidth * index
            onStepSelected(steps[index])
            hapticView.performHapticFeedback(4)
        }
    }
}
