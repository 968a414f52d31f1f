/*
 * Advances a shared progress value from 0.01 to 1.0 in hundredths, one step every 300 ms after a
 * first wait, then calls the completion callback.
 */
package app.animation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun ProgressAnimationCoroutine(progress: MutableFloatState, onComplete2: State<() -> Unit>) {
    val totaliterations = 100
    delay(300L)
    var iteration = 1
    while (true) {
        progress.floatValue = iteration.toFloat() / totaliterations
        if (iteration == totaliterations) {
            // The callback is read from the State only at this point, so a callback replaced
            // during the run is the one that gets called.
            onComplete2.value.invoke()
            return
        }
        iteration++
        delay(300L)
    }
}
