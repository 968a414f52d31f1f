/*
 * Advances an onboarding step counter after a delay, or calls onTimeout when the counter has no
 * next value. The delay and the sequence of values depend on kind.
 */
package app.onboarding.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun StepTimerCoroutine(
    kind: Int,
    state: MutableIntState,
    onTimeout: Function0<Unit>
) {
    when (kind) {
        0 -> {
            delay(200)
            if (state.intValue < 3) {
                // coerceIn keeps the result in 1..3, so a value below 1 is raised: -2 plus 1 gives
                // -1, which becomes 1.
                state.intValue = (state.intValue + 1).coerceIn(1, 3)
            } else {
                onTimeout.invoke()
            }
        }
        1 -> {
            // Only values 2 and 4 act here; any other value returns at once, with no delay and no
            // callback.
            when (state.intValue) {
                2 -> {
                    delay(1000)
                    state.intValue = 3
                }
                4 -> {
                    delay(1000)
                    onTimeout.invoke()
                }
            }
        }
        else -> {
            delay(2000)
            // Goes from 1 to 5 to 10; any other value, including 10, ends with onTimeout.
            when (state.intValue) {
                1 -> state.intValue = 5
                5 -> state.intValue = 10
                else -> onTimeout.invoke()
            }
        }
    }
}
