/*
 * Builds suspend blocks that drive timed state changes. The first resets the home-page visual
 * states, waits 1.5 seconds, then writes their target values. The second waits out a toast's
 * duration, clears a flag and asks the queue to dismiss the toast. Both blocks do nothing when
 * animate is false.
 */
package app.auth

import app.toast.ToastItem
import app.toast.ToastQueue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun homePageAnimation(
    animate: Boolean,
    alpha: MutableFloatState,
    offsetY: MutableState<Dp>,
    offsetX: MutableState<Dp>,
    startOffset: MutableState<Dp>,
    endOffset: MutableState<Dp>,
    delayElapsed: MutableState<Boolean>,
    scaleX: MutableFloatState,
    scaleY: MutableFloatState
): suspend CoroutineScope.() -> Unit = {
    if (animate) {
        alpha.floatValue = 1f
        offsetY.value = Dp(0f)
        offsetX.value = Dp(0f)
        startOffset.value = Dp(0f)
        endOffset.value = Dp(0f)
        delay(1500L)
        // Nothing suspends between this flag and the target writes below, so all of these values
        // change in the same step after the 1.5 s wait.
        delayElapsed.value = true
        offsetY.value = Dp(-30f)
        offsetX.value = Dp(-30f)
        startOffset.value = Dp(30f)
        endOffset.value = Dp(30f)
        scaleX.floatValue = 1f
        scaleY.floatValue = 1f
    }
}

// Hides the toast once its duration has passed, then removes it from the queue
fun toastDismissTimer(
    animate: Boolean,
    toast: ToastItem,
    scope: CoroutineScope,
    step: MutableState<Boolean>,
    queue: ToastQueue
): suspend CoroutineScope.() -> Unit = {
    if (animate) {
        val duration = toast.duration
        // A toast with a null duration is never hidden or dismissed by this timer.
        if (duration != null) {
            delay(duration.toLong())
            step.value = false
            scope.launch { queue.dismiss(toast) }
        }
    }
}
