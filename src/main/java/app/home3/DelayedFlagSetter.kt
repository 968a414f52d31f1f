package app.home3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Applies a 500 ms delay to a boolean flag before making it visible.
 *
 * If the element is not delayed or was already visible before,
 * it returns immediately without modifying the visibility.
 *
 * @param shouldDelay Whether the state should be delayed.
 * @param alreadyAnnounced Whether the flag was already visible before activation.
 * @param visibility The state holder to update once delay has passed.
 */
internal suspend fun delayedFlagSetter(
    shouldDelay: Boolean,
    alreadyAnnounced: Boolean,
    visibility: MutableState<Boolean>
) {
    // Only the delayed, not-yet-announced case writes the state. It only ever sets true and never
    // resets the flag to false.
    if (shouldDelay && !alreadyAnnounced) {
        // If the caller's coroutine is cancelled during this wait, visibility is left unchanged.
        delay(500)
        visibility.value = true
    }
}
