/*
 * Cancels all pending notification requests, then switches to Dispatchers.Main to run a
 * SuspendCallbackAction on the navigation view model, with a code chosen by variant.
 */
package app.ui5

import android.content.Context
import app.journal.NavigationViewModel
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelNotificationsCoroutine(
    val context: Context,
    val navigationViewModel: NavigationViewModel,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        cancelAllNotificationRequests(context)
        // Variant 0 passes code 1. Any other value, including negatives, passes code 3.
        if (variant == 0) {
            val mainContext2 = Dispatchers.Main
            // Only the callback moves to the main thread; the cancellation runs on the caller's
            // dispatcher.
            withContext(mainContext2, SuspendCallbackAction(navigationViewModel, null, 1) as suspend CoroutineScope.() -> Unit)
        } else {
            val mainContext = Dispatchers.Main
            withContext(mainContext, SuspendCallbackAction(navigationViewModel, null, 3) as suspend CoroutineScope.() -> Unit)
        }
    }
}
