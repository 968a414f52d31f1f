package app.ui2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

/**
 * Kind 0 sets step at once. Kind 1 reaches 2 after 780 ms, and other kinds reach 3 after 1300 ms.
 */
suspend fun stepDelay(kind: Int, step: Int, onStep: MutableIntState) {
    when (kind) {
        0 -> onStep.intValue = step
        1 -> {
            delay(280)
            onStep.intValue = 1
            delay(500)
            onStep.intValue = 2
        }
        else -> {
            delay(250)
            onStep.intValue = 1
            delay(550)
            onStep.intValue = 2
            delay(500)
            onStep.intValue = 3
        }
    }
}
