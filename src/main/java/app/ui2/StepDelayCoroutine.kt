/*
 * Sets a step counter in Compose state, either immediately or in timed stages.
 */
package app.ui2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

suspend fun stepDelay(kind: Int, step: Int, stepState: MutableIntState) {
    when (kind) {
        0 -> stepState.intValue = step
        // Reaches step 2 after 780ms in total, and the else branch reaches 3 after 1300ms; step is
        // used only when kind is 0.
        1 -> {
            delay(280)
            stepState.intValue = 1
            delay(500)
            stepState.intValue = 2
        }
        else -> {
            delay(250)
            stepState.intValue = 1
            delay(550)
            stepState.intValue = 2
            delay(500)
            stepState.intValue = 3
        }
    }
}
