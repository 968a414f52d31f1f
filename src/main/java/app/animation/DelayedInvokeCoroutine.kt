/*
 * Waits for a delay chosen by the integer token, then calls the callback; any unlisted token waits
 * 1200 ms.
 */
package app.animation

import kotlinx.coroutines.delay

internal suspend fun DelayedInvokeCoroutine(delayToken: Int, onDelayComplete: () -> Unit) {
    val delayMills = when (delayToken) {
        1, 2, 3 -> 400L
        4 -> 1500L
        5 -> 500L
        6 -> 4000L
        7 -> 2000L
        8 -> 1000L
        0 -> 3300L
        else -> 1200L
    }
    delay(timeMillis = delayMills)
    onDelayComplete.invoke()
}
