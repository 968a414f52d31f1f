package app.ui2

import kotlinx.coroutines.delay
import androidx.compose.runtime.IntState

/**
 * Kind 0 sets step at once. Kind 1 reaches 2 after 780 ms, and other kinds reach 3 after 1300 ms.
 */
suspend fun stepDelay(kind: Int, step: Int, onStep: IntState) {
    when (kind) {
        0 -> onStep.setValue(step)
        1 -> {
            delay(280)
            onStep.setValue(1)
            delay(500)
            onStep.setValue(2)
        }
        else -> {
            delay(250)
            onStep.setValue(1)
            delay(550)
            onStep.setValue(2)
            delay(500)
            onStep.setValue(3)
        }
    }
}
