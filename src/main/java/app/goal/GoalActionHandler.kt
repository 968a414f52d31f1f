/*
 * Tracks one goal item's swipe and reveal state in a Compose state holder and updates it from
 * GoalAction events, while keeping a caller-supplied count of expanded items in step. Opening an
 * item moves its offset and adds one to the count; closing resets the offset to 0 and subtracts
 * one, never going below zero. ScrollStarted, ListClicked and Dismissed also launch a coroutine
 * that writes the item's final completion status 500 ms later.
 */
package app.goal

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoalActionHandler(
    initialState: GoalItemState,
    private val coroutineScope: CoroutineScope,
    val isRevealed: Boolean
) {
    /**
     * Observable state; each change replaces it with a copy so that Compose readers recompose.
     */
    val state = mutableStateOf(initialState)

    fun dispatchAction(action: GoalAction, activeItemCountState: MutableIntState) {
        when (action) {
            is ScrollStarted -> {
                // Clamped so that a close with no matching open leaves the count at 0 rather than
                // -1.
                activeItemCountState.intValue = (activeItemCountState.intValue - 1).coerceAtLeast(0)
                state.value = state.value.copy(isExpanded = false, offsetX = 0f)
                coroutineScope.launch {
                    // The status is written only after this 500 ms wait, so the collapse above is
                    // applied first.
                    delay(500)
                    state.value = state.value.copy(completed = true, status = "completed")
                }
            }
            is ScrollStopped -> {
                // This guard keeps a repeated stop from counting the same item twice.
                if (!state.value.isExpanded) {
                    state.value = state.value.copy(
                        isExpanded = true,
                        offsetX = -160f
                    )
                    activeItemCountState.intValue += 1
                }
            }
            is ListClicked -> {
                activeItemCountState.intValue = (activeItemCountState.intValue - 1).coerceAtLeast(0)
                state.value = state.value.copy(isExpanded = false, offsetX = 0f)
                coroutineScope.launch {
                    delay(500)
                    state.value = state.value.copy(completed = false, status = "todo")
                }
            }
            is Dismissed -> {
                activeItemCountState.intValue = (activeItemCountState.intValue - 1).coerceAtLeast(0)
                state.value = state.value.copy(isExpanded = false, offsetX = 0f)
                coroutineScope.launch{
                    delay(500)
                    state.value = state.value.copy(completed = true, status = "skipped")
                }
            }
            is ScrollEnded -> {
                // Only an expanded item was counted, so the count is reduced only in that case.
                if (state.value.isExpanded) {
                    activeItemCountState.intValue = (activeItemCountState.intValue - 1).coerceAtLeast(0)
                }
                state.value = state.value.copy(isExpanded = false, offsetX = 0f)
            }

            is OffsetChanged -> {
                state.value = state.value.copy(offsetX = action.offset)
            }

        }
    }

    /**
     * Flips between open at offset 160 and closed at 0, changing the count by one either way.
     */
    fun toggleReveal(activeItemCountState: MutableIntState) {
        if (!state.value.isExpanded) {
            state.value = state.value.copy(isExpanded = true, offsetX = 160f)
            activeItemCountState.intValue += 1
        } else {
            state.value = state.value.copy(isExpanded = false, offsetX = 0f)
            activeItemCountState.intValue = (activeItemCountState.intValue - 1).coerceAtLeast(0)
        }
    }
}
