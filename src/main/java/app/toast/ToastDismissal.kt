package app.toast

import kotlinx.coroutines.delay

/**
 * Removes [toast] from [host] after a short delay.
 */
class ToastDismissal(private val mode: Int, private val host: ToastQueue, private val toast: ToastItem) {
    /**
     * Cancelling during the 300 ms delay means the toast is never removed.
     */
    suspend operator fun invoke() {
        delay(300)
        host.items.remove(toast)
    }
}
