package app.ui5

import android.content.Context
import app.journal.NavigationViewModel
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelNotificationsCoroutine(
    val context: Context,
    val repository: NavigationViewModel,
    val variant: Int
) {
    final suspend fun invoke() {
        // Runs on the caller's dispatcher; only the callback switches to Main.
        cancelAllNotificationRequests(context)
        // Both variants cancel the same way and differ only in the code passed: 1 or 3.
        if (variant == 0) {
            val mainContext2 = Dispatchers.Main
            withContext(context = mainContext2) {
                SuspendCallbackAction(repository, 1).invoke()
            }
        } else {
            val mainContext = Dispatchers.Main
            withContext(context = mainContext) {
                SuspendCallbackAction(repository, 3).invoke()
            }
        }
    }
}
